/*
 * Implementation of the factory with no state, reached through its one shared instance.
 */
package packages;

public final class PackageViewFactoryImpl implements PackageViewFactory {
    public static final PackageViewFactoryImpl instance = new PackageViewFactoryImpl();
}
