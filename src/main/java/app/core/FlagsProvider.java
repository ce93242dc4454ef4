package app.core;

import B.d0_2;

import U4.m_2;

import app.paywall.PaywallHelpers;

public final class FlagsProvider implements v6.a_2, v6.g_2, y6.a_2, app.mainui.ActivityInjector {
    public final AppComponent component;
    public final ComponentHolder parent;

    public FlagsProvider(AppComponent component, ComponentHolder parent) {
        this.component = component;
        this.parent = parent;
    }

    // Class names of the view models this component can create.
    public final z6.b_2 buildFlagMap() {
        // 19 matches the number of entries added below; the count must change whenever an entry is
        // added or removed.
        PaywallHelpers.checkNonNegative(19, "expectedSize");
        // Sized up front for the 19 entries, the same count as the ids 0–18 that ServiceModule
        // wires up.
        d0_2 builder = new d0_2(19);
        Boolean valueOf = Boolean.TRUE;
        builder.p("pa.j", valueOf);
        builder.p("sa.A", valueOf);
        builder.p("ta.u", valueOf);
        builder.p("ua.I", valueOf);
        builder.p("Qa.t", valueOf);
        builder.p("va.c", valueOf);
        builder.p("wa.S", valueOf);
        builder.p("ya.d", valueOf);
        builder.p("ka.i", valueOf);
        builder.p("Aa.i", valueOf);
        builder.p("Fa.Z", valueOf);
        builder.p("Ca.o", valueOf);
        builder.p("za.l", valueOf);
        builder.p("Pa.J", valueOf);
        builder.p("Ra.M", valueOf);
        builder.p("Ua.g", valueOf);
        builder.p("ab.f", valueOf);
        builder.p("Za.f", valueOf);
        builder.p("Wa.h", valueOf);
        // Every entry maps to TRUE, so membership is all this map carries.
        m_2 map = builder.d();
        return new z6.b_2(map);
    }
}
