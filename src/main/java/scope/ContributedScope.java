/*
 * Declares a scope that lists the descriptors passing a descriptor filter and a name predicate,
 * and finds one classifier by name.
 */
package scope;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import descriptors.ClassifierEntry;

import lookup.LookupSite;

import names.NameIdentifier;

public interface ContributedScope {
    Collection getContributedDescriptors(DescriptorFilter filter, Function1 nameFilter);

    ClassifierEntry getContributedClassifier(NameIdentifier name, LookupSite site);
}
