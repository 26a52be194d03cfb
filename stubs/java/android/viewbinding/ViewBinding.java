// Stand-in for android.viewbinding.ViewBinding, an interface the data binding library 9.3.2 refers to
// (ViewDataBinding implements it), which no registry serves. Copied from the shared recipe.
package android.viewbinding;
public interface ViewBinding { android.view.View getRoot(); }
