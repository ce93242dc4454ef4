/*
 * A single shared member scope whose classifier, function and variable name queries each return
 * the same set, K_2.d; all other behaviour comes from AbstractMemberScope.
 */
package scope;

import java.util.Set;

import kotlin.collections.K_2;

public final class EmptyScope extends AbstractMemberScope {
    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override // scope.AbstractMemberScope
    public final Set getClassifierNames() {
        return K_2.d;
    }

    @Override // scope.AbstractMemberScope
    public final Set getFunctionNames() {
        return K_2.d;
    }

    @Override // scope.AbstractMemberScope
    public final Set getVariableNames() {
        return K_2.d;
    }
}
