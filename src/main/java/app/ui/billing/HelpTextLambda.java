/*
 * Draws one of two fixed help texts with the composer handed to invoke. Each branch fills a fresh
 * Q0.d_2 line by line, brackets some phrases between a g call and a d call on the index g
 * returned, adds one link through e whose listener is a remembered LinkClickListener built from
 * uriHandler, then draws the result of h with v2_2.c. The kind set at construction is the only
 * thing that picks the branch.
 */
package app.ui.billing;

import G0.f0_2;

import Q.O;
import Q.Q_2;
import Q.v2_2;

import Q0.E_2;
import Q0.K_2;
import Q0.n_2;

import T.V_2;
import T.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shows step-by-step help: how to cancel a subscription (kind 0) or how to request a refund (other kinds).
public final class HelpTextLambda implements Function2 {
    public final f0_2 uriHandler;

    public final int kind; public HelpTextLambda(f0_2 uriHandler, int kind) { this.uriHandler = uriHandler; this.kind = kind; }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Read once before the switch; both branches compare the remembered slot against it by
        // identity to see whether a listener was ever stored.
        V_2 empty = T.k_2.a;
        f0_2 uriHandler = this.uriHandler;
        switch (this.kind) {
            case 0: {
                T.l_2 composer = (T.l_2) composerArg;
                // Building is skipped, via Q(), only when the low two bits of the second argument
                // equal 2 and z() returns true; any other combination rebuilds. For example 6 & 3
                // is 2, so 6 can skip, while 7 & 3 is 3 and always rebuilds.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((q_2) composer).z()) {
                    q_2 composerImpl = (q_2) composer;
                    // This V call pairs with the p(false) after h(), and the V and p(false) around
                    // the listener lookup sit wholly between them; keep that nesting when moving
                    // lines, or the calls no longer match.
                    composerImpl.V(413941757);
                    Q0.d_2 annotationBuilder = new Q0.d_2();
                    annotationBuilder.b("Since developers cannot manage subscriptions, follow these steps to cancel:");
                    annotationBuilder.append('\n');
                    annotationBuilder.b("1. Open the ");
                    U0.j_2 fontWeight;
                    // The weight from U0.j_2.u is captured in fontWeight here and reused for this
                    // branch's other two styled phrases, so changing it changes all three.
                    int styleIndex = annotationBuilder.g(new E_2(0L, 0L, fontWeight = U0.j_2.u, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                    // The finally hands g's index back to d even if the append throws, so every g
                    // in this builder stays matched with one d before the next g is made.
                    try {
                        annotationBuilder.b("Google Play Store");
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        annotationBuilder.d(styleIndex);
                    }
                    annotationBuilder.b(" app.");
                    annotationBuilder.append('\n');
                    annotationBuilder.b("2. Tap your profile icon (top right).");
                    annotationBuilder.append('\n');
                    annotationBuilder.b("3. Select ");
                    int styleIndex2 = annotationBuilder.g(new E_2(0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                    try {
                        annotationBuilder.b("Payments & subscriptions → Subscriptions.");
                    } finally {
                        annotationBuilder.d(styleIndex2);
                    }
                    annotationBuilder.append('\n');
                    annotationBuilder.b("4. Find the subscription you want to cancel.");
                    annotationBuilder.append('\n');
                    annotationBuilder.b("5. Tap ");
                    int styleIndex3 = annotationBuilder.g(new E_2(0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                    try {
                        annotationBuilder.b("Cancel subscription");
                    } finally {
                        annotationBuilder.d(styleIndex3);
                    }
                    annotationBuilder.b(" and follow the instructions.");
                    annotationBuilder.append('\n');
                    annotationBuilder.b("For more details, visit ");
                    // The link style uses field f of the O value read from the composer with
                    // Q_2.a, plus b1.l_2.c; unlike the listener it is rebuilt on every pass, not
                    // remembered.
                    K_2 linkStyles = new K_2(new E_2(((O) composerImpl.j(Q_2.a)).f, 0L, null, null, null, null, null, 0L, null, null, null, 0L, b1.l_2.c, null, 61438), null, null, null);
                    // The link listener is remembered and only recreated when the uri handler changes.
                    composerImpl.V(2101546375);
                    boolean changed = composerImpl.h(uriHandler);
                    Object remembered = composerImpl.K();
                    // The identity test against empty covers the first pass, before any listener
                    // has been stored.
                    if (changed || remembered == empty) {
                        // Tag 0 matches this branch; the refund branch builds its listener with 1.
                        remembered = new LinkClickListener(uriHandler, 0);
                        composerImpl.g0(remembered);
                    }
                    n_2 linkListener = (n_2) remembered;
                    composerImpl.p(false);
                    // Only the listener depends on uriHandler; the address is fixed, and the link
                    // text is closed by d with e's index just like the styled phrases.
                    int linkIndex = annotationBuilder.e(new Q0.l_2("https://support.google.com/googleplay/answer/7018481?hl=en&co=GENIE.Platform%3DAndroid&oco=1", linkStyles, linkListener));
                    try {
                        annotationBuilder.b("Google’s official guide");
                    } finally {
                        annotationBuilder.d(linkIndex);
                    }
                    annotationBuilder.b(".");
                    // The builder is finished here, before the outer p(false), and its result is
                    // the only text this branch draws.
                    Q0.g_2 annotatedString = annotationBuilder.h();
                    composerImpl.p(false);
                    // Both branches make this call with identical arguments apart from the text,
                    // so every visible difference comes from the builder.
                    v2_2.c(annotatedString, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 262142);
                } else {
                    ((q_2) composer).Q();
                }
                // Unit is returned whether the text was rebuilt or skipped.
                return Unit.INSTANCE;
            }
            default: {
                T.l_2 composer = (T.l_2) composerArg;
                // Same skip rule as kind 0, with the same worked values.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((q_2) composer).z()) {
                    q_2 composerImpl = (q_2) composer;
                    // Its V key and the inner listener key differ from kind 0's; otherwise this
                    // branch mirrors that one step for step, changing only the wording, menu path,
                    // listener tag and link address.
                    composerImpl.V(414032172);
                    Q0.d_2 annotationBuilder2 = new Q0.d_2();
                    annotationBuilder2.b("Refunds are handled by Google, not the app developers. To request one from your phone:");
                    annotationBuilder2.append('\n');
                    annotationBuilder2.b("1. Open the ");
                    U0.j_2 fontWeight;
                    int styleIndex = annotationBuilder2.g(new E_2(0L, 0L, fontWeight = U0.j_2.u, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                    try {
                        annotationBuilder2.b("Google Play Store");
                        Unit unit2 = Unit.INSTANCE;
                    } finally {
                        annotationBuilder2.d(styleIndex);
                    }
                    annotationBuilder2.b(" app.");
                    annotationBuilder2.append('\n');
                    annotationBuilder2.b("2. Tap your profile icon (top right).");
                    annotationBuilder2.append('\n');
                    annotationBuilder2.b("3. Select ");
                    int styleIndex2 = annotationBuilder2.g(new E_2(0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                    try {
                        annotationBuilder2.b("Payments & subscriptions → Budget & order history.");
                    } finally {
                        annotationBuilder2.d(styleIndex2);
                    }
                    annotationBuilder2.append('\n');
                    annotationBuilder2.b("4. Find the purchase you want a refund for.");
                    annotationBuilder2.append('\n');
                    annotationBuilder2.b("5. Tap ");
                    int styleIndex3 = annotationBuilder2.g(new E_2(0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                    try {
                        annotationBuilder2.b("Report a problem,");
                    } finally {
                        annotationBuilder2.d(styleIndex3);
                    }
                    annotationBuilder2.b(" choose a reason, and follow the instructions.");
                    annotationBuilder2.append('\n');
                    annotationBuilder2.b("For more details, visit ");
                    K_2 linkStyles = new K_2(new E_2(((O) composerImpl.j(Q_2.a)).f, 0L, null, null, null, null, null, 0L, null, null, null, 0L, b1.l_2.c, null, 61438), null, null, null);
                    // The link listener is remembered and only recreated when the uri handler changes.
                    composerImpl.V(2101637255);
                    boolean changed = composerImpl.h(uriHandler);
                    Object remembered = composerImpl.K();
                    if (changed || remembered == empty) {
                        // Tag 1 tells this listener apart from the one kind 0 builds.
                        remembered = new LinkClickListener(uriHandler, 1);
                        composerImpl.g0(remembered);
                    }
                    n_2 linkListener = (n_2) remembered;
                    composerImpl.p(false);
                    int linkIndex = annotationBuilder2.e(new Q0.l_2("https://support.google.com/googleplay/answer/2479637?hl=en", linkStyles, linkListener));
                    try {
                        annotationBuilder2.b("Google’s refund policy.");
                    } finally {
                        annotationBuilder2.d(linkIndex);
                    }
                    annotationBuilder2.b(".");
                    Q0.g_2 annotatedString2 = annotationBuilder2.h();
                    composerImpl.p(false);
                    v2_2.c(annotatedString2, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 262142);
                } else {
                    ((q_2) composer).Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
