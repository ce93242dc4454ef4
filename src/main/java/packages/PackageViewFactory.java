/*
 * Factory type whose shared companion carries the capability for this factory.
 */
package packages;

public interface PackageViewFactory {
    PackageViewFactoryCompanion companion = PackageViewFactoryCompanion.instance;
}
