// Stand-in for android.arch.lifecycle.Observer, an interface the data binding library 9.3.2 refers to
// (through LiveData), which no registry serves. Copied from the shared recipe.
package android.arch.lifecycle;
public interface Observer<T> { void onChanged(T t); }
