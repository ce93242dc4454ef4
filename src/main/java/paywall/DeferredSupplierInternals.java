// Library bodies that R8 merged into paywall.DeferredSupplier (its branches 3, 2 and 1), set apart
// from it verbatim: kotlin-reflect's member and type-parameter scopes and Compose's Pending.keyMap,
// written against those libraries' internals under invented names. Out of the build (see README):
// the served libraries do this work.
package paywall;

import runtime.JoinedKey;
import runtime.KeyInfo;
import runtime.Pending;

import collection.EmptyArrays;
import collection.ObjectList;
import collection.ObjectMap;

import multimap.MultiValueMap;

import app.ui.ReaderTask;
import app.util.SharedHelpers;

import descriptors.MemberScope;
import descriptors.TypeParameter;
import lookup.LookupLocation;
import names.NameIdentifier;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Computes one of three values on demand, chosen by branch, from a single untyped source. Nothing
 * is cached, so every invoke() recomputes its result.
 */
final class DeferredSupplierInternals {
    /**
     * Each branch casts this to its own type (MemberScope, ReaderTask or Pending), and a source of
     * another type throws ClassCastException.
     */
    public final Object source;
    public final int branch;

    DeferredSupplierInternals(int branch, final Object source) {
        this.branch = branch;
        this.source = source;
    }

    /**
     * Any branch other than 1, 2 or 3 returns null.
     */
    public final Object invoke() {
        switch (this.branch) {
            case 3: {
                final MemberScope scope = (MemberScope)this.source;
                // The HashSet keeps one copy of results that are equal across the function and
                // variable lookups, and its iteration order is unspecified.
                final Collection collection = new HashSet<>();
                // Each name is looked up twice with the same location, once for functions and once
                // for variables. An empty name set yields an empty set.
                for (final NameIdentifier name : (Set<NameIdentifier>)scope.declarations.names.invoke()) {
                    final LookupLocation location = LookupLocation.FOR_NON_TRACKED_SCOPE;
                    collection.addAll(scope.findFunctions(name, location));
                    collection.addAll(scope.findVariables(name, location));
                }
                return collection;
            }
            case 2: {
                final ReaderTask task = (ReaderTask)this.source;
                // For a name T this yields "Scope for type parameter T", used as the union scope's
                // label.
                final StringBuilder sb = new StringBuilder("Scope for type parameter ");
                // first must be a NameIdentifier and second a TypeParameter; the union scope is
                // built from that parameter's upper bounds.
                sb.append(((NameIdentifier)task.first).asString());
                return SharedHelpers.createUnionScope(sb.toString(), ((TypeParameter)task.second).getUpperBounds());
            }
            case 1: {
                final Pending pending = (Pending)this.source;
                // Sized for one entry per KeyInfo. Repeated keys share an entry, so fewer slots
                // end up used.
                final ObjectMap map = new ObjectMap(pending.keyInfos.size());
                // keyInfos is walked in index order, which fixes the order of the KeyInfos inside
                // each ObjectList.
                for (int i = 0, size = pending.keyInfos.size(); i < size; ++i) {
                    final KeyInfo keyInfo = (KeyInfo)pending.keyInfos.get(i);
                    Object key;
                    // With objectKey present, key and objectKey form one combined lookup key;
                    // otherwise the plain key is used alone.
                    if (keyInfo.objectKey != null) {
                        key = new JoinedKey(keyInfo.key, keyInfo.objectKey);
                    }
                    else {
                        key = keyInfo.key;
                    }
                    // A negative index means the key is absent; its complement is the insert slot.
                    final int index = map.findSlot(key);
                    Object existing;
                    if (index < 0) {
                        existing = null;
                    }
                    else {
                        existing = map.values[index];
                    }
                    Object value = keyInfo;
                    // The first KeyInfo for a key is stored bare. The second replaces it with a
                    // two-element ObjectList holding both in encounter order, and later ones are
                    // appended. A value is therefore either a single KeyInfo or an ObjectList.
                    if (existing != null) {
                        // For example, KeyInfos A and B with key 7 and no objectKey, and C with
                        // key 9 and objectKey x, give 7 mapped to the list [A, B] and JoinedKey(9,
                        // x) mapped to C alone.
                        Object list;
                        if (existing instanceof ObjectList) {
                            ((ObjectList)existing).add(value);
                            // An existing list grows in place, so the same ObjectList instance
                            // stays stored under its key.
                            list = existing;
                        }
                        else {
                            final Object[] emptyObjects = EmptyArrays.OBJECTS;
                            list = new ObjectList(2);
                            ((ObjectList)list).add(existing);
                            ((ObjectList)list).add(value);
                        }
                        value = list;
                    }
                    // A new key writes both the key and the value at the complemented slot. An
                    // existing key keeps its slot, and only its value is replaced.
                    if (index < 0) {
                        // For example, index -1 gives slot 0 and index -4 gives slot 3.
                        final int slot = ~index;
                        map.keys[slot] = key;
                        map.values[slot] = value;
                    }
                    else {
                        map.values[index] = value;
                    }
                }
                // An empty keyInfos list gives a MultiValueMap over an empty ObjectMap.
                return new MultiValueMap(map);
            }
            default: {
                return null;
            }
        }
    }
}
