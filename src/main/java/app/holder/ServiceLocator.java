/*
 * Holds a static singleton and a mutable shared SharingViewModel reference.
 */
package app.holder;

import sharing.SharingViewModel;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public static SharingViewModel delegate;
}
