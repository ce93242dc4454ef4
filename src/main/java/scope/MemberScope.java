/*
 * Adds per-name function and variable lookup and the three name sets to contributed lookup;
 * ALL_FILTER is BindingResult.INSTANCE.
 */
package scope;

import java.util.Collection;
import java.util.Set;

import lookup.LookupOrigin;
import lookup.LookupSite;

import names.NameIdentifier;

public interface MemberScope extends ContributedScope {
    BindingResult ALL_FILTER = BindingResult.INSTANCE;

    Collection getContributedFunctions(NameIdentifier name, LookupOrigin origin);

    Collection getContributedVariables(NameIdentifier name, LookupSite site);

    Set getClassifierNames();

    Set getFunctionNames();

    Set getVariableNames();
}
