/*
 * Single-instance factory. createOnce hands a dispatch task bound to this factory and the context
 * to SharedHelpers.runLocked, then returns the instance field, throwing IllegalStateException if
 * it is still null. create returns the stored instance when one is present and otherwise builds
 * one through the base factory.
 */
package app.di.factory;

import org.koin.core.definition.BeanDefinition;
import app.dispatch.DispatchTask;
import app.dynamite.SharedHelpers;
import app.support.Intrinsics;

import com.google.android.gms.internal.ads.wG;

public final class SingletonFactory extends BaseFactory {
  /**
   * Cached instance, read by createOnce only after the locked task has run.
   */
  public Object instance;

  @Override
  public final Object create(wG context) {
    Intrinsics.checkParameterNotNull("context", context);
    Object value = this.instance;
    if (value == null) {
      value = super.create(context);
    } else if (value == null) {
      throw new IllegalStateException("Single instance created couldn't return value".toString());
    }
    return value;
  }

  @Override
  public final Object createOnce(wG context) {
    SharedHelpers.runLocked(this, new DispatchTask(this, 8, context));
    Object value = this.instance;
    if (value != null) {
      return value;
    }
    throw new IllegalStateException("Single instance created couldn't return value".toString());
  }

  public SingletonFactory(BeanDefinition definition) {
    super(definition);
  }
}
