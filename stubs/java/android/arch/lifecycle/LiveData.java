// Stand-in for android.arch.lifecycle.LiveData, a class the data binding library 9.3.2 refers to, which
// no registry serves: observers are called synchronously on setValue. LifecycleOwner comes from the
// served android.arch.lifecycle common 1.0.3 jar (a dependency of runtime 1.0.3). Copied from the shared recipe.
package android.arch.lifecycle;
import java.util.*;
public abstract class LiveData<T> {
  private final Map<Observer<T>, LifecycleOwner> observers = new LinkedHashMap<>();
  private T value;
  /**
   * Owner is ignored here, unlike the library, which calls observers only while their owner is
   * active.
   */
  public void observe(LifecycleOwner owner, Observer<T> observer) { observers.put(observer, owner); }
  public void removeObserver(Observer<T> observer) { observers.remove(observer); }
  public T getValue() { return value; }
  protected void setValue(T v) { value = v; for (Observer<T> o : new ArrayList<>(observers.keySet())) o.onChanged(v); }
}
