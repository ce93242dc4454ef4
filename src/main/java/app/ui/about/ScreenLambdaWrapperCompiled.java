// The first commit's form of code in ScreenLambdaWrapper.java that ScreenLambdaWrapper.java now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.ui.about;

import Q.b2_2;

import T.x_2;

import T6.D_2;

import c1.m_2;

import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.K1_2;

import component.ComponentState;

import connectivity.ConnectivityChecker;

import f0.n_2;
import f0.q_2;

import g1.r_2;

import app.util.GenerateScreenKt;

import app.navigation.NavUtils;

import items.ModelItem;

import java.util.List;


import recent.RecentDesign;

import app.remodel.ResultCardUiState;

import app.ui4.AppUiUtils;

import scope.ScopeHolder;

import app.design.screen.DesignScreensKt;
import app.design.screen.StyleScreenKt;
import style.StyleSelection;

     * The int argument is ignored and kind is always 0. modifier goes into extra and list2 into
     * value.
     */
    public ScreenLambdaWrapper(List list, q_2 modifier, List list2, Function1 function1, int i) {
        // Kind 0 makes invoke cast owner and value to List, extra to q_2 and callback to
        // Function1, which matches these assignments.
        this.kind = 0;
        this.owner = list;
        this.extra = modifier;
        this.value = list2;
        this.callback = function1;
    }



    /**



    /**
     * The ScopeHolder is stored in callback and obj3 in extra, the reverse of the constructor
     * above.
     */
    public ScreenLambdaWrapper(Object obj, Object obj2, ScopeHolder scopeHolder, Object obj3, int i, int i2) {
        // Kind is taken from i2, so the caller picks the invoke branch. Each field must then hold
        // the type that branch casts it to, or invoke throws ClassCastException.
        this.kind = i2;
        this.owner = obj;
        this.value = obj2;
        this.callback = scopeHolder;
        this.extra = obj3;
    }


    /**
     * function1 is stored in callback, obj2 in value and modifier in extra; i is unused.
     */
    public ScreenLambdaWrapper(Object obj, Function1 function1, Object obj2, q_2 modifier, int i, int i2) {
        // This constructor fits kind 2, which reads owner as ResultCardUiState, callback as
        // Function1, value as b2_2 and extra as q_2, though kind is still taken from i2.
        this.kind = i2;
        this.owner = obj;
        this.callback = function1;
        this.value = obj2;
        this.extra = modifier;
    }

    /**
     * Always kind 9 and the int argument is ignored. This matches the casts in the kind 9 branch.
     */
    public ScreenLambdaWrapper(Function0 function0, Function1 function1, q_2 modifier, ModelItem modelItem, int i) {
        // Kind 9 reads owner as Function0, callback as Function1, extra as q_2 and value as
        // ModelItem, in the same order that DesignScreen takes them.
        this.kind = 9;
        this.owner = function0;
        this.callback = function1;
        this.extra = modifier;
        this.value = modelItem;
    }


            /**
             * Every branch follows the same steps. It casts the first argument to the composer,
             * gets its flags from x_2.E with a constant fixed for that branch, and passes the four
             * fields, in the order that branch sets, to one composable. It then returns Unit.
             */
            case 0:
                T.l_2 composer2 = (T.l_2) obj;
                ((Integer) obj2).intValue();
                int flags = x_2.E(1);
                List list = (List) value;
                Function1 function1 = (Function1) callback;
                K1_2.j((List) owner, (q_2) extra, list, function1, composer2, flags);
                return Unit.INSTANCE;
            case 1:
                T.l_2 composer22 = (T.l_2) obj;
                ((Integer) obj2).intValue();
                int flags2 = x_2.E(3457);
                /**
                 * Unlike case 0, this branch reads the fields through this. The mapping is owner
                 * as List, value as n_2, extra as m_2 and callback as b0.b_2, given to ItemsList
                 * in that order.
                 */
                List list2 = (List) this.owner;
                n_2 modifierBox = (n_2) this.value;
                m_2 layoutDirection = (m_2) this.extra;
                b0.b_2 composableLambda = (b0.b_2) this.callback;
                PaywallHelpers.ItemsList(list2, modifierBox, layoutDirection, composableLambda, composer22, flags2);
                return Unit.INSTANCE;
            case 2:
                T.l_2 composer23 = (T.l_2) obj;
                ((Integer) obj2).intValue();
                int flags3 = x_2.E(3457);
                Function1 function12 = (Function1) callback;
                /**
                 * Callback is passed second, between owner and value, so the field order here
                 * differs from the argument order.
                 */
                ConnectivityChecker.ResultCard((ResultCardUiState) owner, function12, (b2_2) value, (q_2) extra, composer23, flags3);
                return Unit.INSTANCE;

            case 4:
                T.l_2 composer24 = (T.l_2) obj;
                ((Integer) obj2).intValue();
                int flags4 = x_2.E(1);
                /**
                 * D1_2.c receives value before extra, although extra is read first into function0.
                 * Both must be Function0 for the casts to pass.
                 */
                Function0 function0 = (Function0) extra;
                r_2 scrollConfig = (r_2) callback;
                D1_2.c((ComponentState) owner, (Function0) value, function0, scrollConfig, composer24, flags4);
                return Unit.INSTANCE;
            case 5:
                T.l_2 composer25 = (T.l_2) obj;
                ((Integer) obj2).intValue();
                int flags5 = x_2.E(1);
                Function1 function13 = (Function1) callback;
                StyleSelection styleSelection = (StyleSelection) extra;
                /**
                 * StyleDetailScreen takes owner as n_2, value as Function0, callback as Function1
                 * and extra as StyleSelection.
                 */
                StyleScreenKt.StyleDetailScreen((n_2) owner, (Function0) value, function13, styleSelection, composer25, flags5);
                return Unit.INSTANCE;
            case 6:
                T.l_2 composer26 = (T.l_2) obj;
                ((Integer) obj2).intValue();
                int flags6 = x_2.E(1);
                Function0 function02 = (Function0) callback;
                q_2 modifier = (q_2) extra;
                /**
                 * Owner and value are both cast to String and passed first and second to
                 * LabeledButton, followed by callback as its Function0 and extra as its q_2.
                 */
                GenerateScreenKt.LabeledButton((String) owner, (String) value, function02, modifier, composer26, flags6);
                return Unit.INSTANCE;
            case 7:
                T.l_2 composer27 = (T.l_2) obj;
                ((Integer) obj2).intValue();
                int flags7 = x_2.E(385);
                Function0 function03 = (Function0) value;
                // The argument order differs from the field order: callback is passed before
                // value.
                NavUtils.showInterventionSheet((AiIntervention) owner, (Function1) callback, function03, (n_2) extra, composer27, flags7);
                return Unit.INSTANCE;
            case 8:
                T.l_2 composer28 = (T.l_2) obj;
                ((Integer) obj2).intValue();
                /**
                 * Cases 7, 8 and 9 all use the same constant 385 for their flags.
                 */
                int flags8 = x_2.E(385);
                Function0 function04 = (Function0) value;
                RoomType roomType = (RoomType) owner;
                /**
                 * As in case 7, callback comes before value in the call, and extra is passed last,
                 * cast to n_2.
                 */
                AppUiUtils.showRoomTypeDialog(roomType, (Function1) callback, function04, (n_2) extra, composer28, flags8);
                return Unit.INSTANCE;
            case 9:
                T.l_2 composer29 = (T.l_2) obj;
                ((Integer) obj2).intValue();
                int flags9 = x_2.E(385);
                q_2 modifier2 = (q_2) extra;
                ModelItem modelItem = (ModelItem) value;
                DesignScreensKt.DesignScreen((Function0) owner, (Function1) callback, modifier2, modelItem, composer29, flags9);
                return Unit.INSTANCE;
            case 10:
                T.l_2 composer210 = (T.l_2) obj;
                ((Integer) obj2).intValue();
                int flags10 = x_2.E(3073);
                Function1 function14 = (Function1) value;
                /**
                 * Owner is the List, then callback and value are passed in that order as two
                 * separate Function1 arguments.
                 */
                DesignScreensKt.StyleGrid((List) owner, (Function1) callback, function14, (q_2) extra, composer210, flags10);
                return Unit.INSTANCE;
            // Any kind not listed above, such as 11, builds StyleItemCard, so owner must then be a
            // RecentDesign.

                T.l_2 composer211 = (T.l_2) obj;
                ((Integer) obj2).intValue();
                int flags11 = x_2.E(3073);
                /**
                 * Cases 10 and this one share the constant 3073 and the same argument shape:
                 * owner, callback, value and extra.
                 */
                DesignScreensKt.StyleItemCard((RecentDesign) owner, (Function1) callback, (Function1) value, (q_2) extra, composer211, flags11);
                return Unit.INSTANCE;

