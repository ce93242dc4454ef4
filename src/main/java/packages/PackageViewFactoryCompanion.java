/*
 * Holds one shared companion instance and a capability object named after the package view
 * descriptor factory.
 */
package packages;

import descriptors.Capability;

public final class PackageViewFactoryCompanion {
    public static final PackageViewFactoryCompanion instance = new PackageViewFactoryCompanion();
    public static final Capability factory = new Capability("PackageViewDescriptorFactory", 7);
}
