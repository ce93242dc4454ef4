package http;

import app.decode.TextStyle;

import runtime.CompositionLocal;
import runtime.StaticLocal;
import runtime.ComposerUtils;

import app.json.model.JsonArraySerializer;
import app.json.model.JsonLiteralSerializer;
import app.json.model.JsonNullSerializer;
import app.json.model.JsonObjectSerializer;
import app.json.model.JsonPrimitiveSerializer;

import app.navigation.FaqRoute;
import app.navigation.HomeRoute;
import app.navigation.Onboarding2Route;
import app.navigation.Quiz1OnboardingRoute;
import app.navigation.SettingsRoute;
import app.navigation.SplashRoute;
import app.navigation.SupportRoute;
import app.navigation.WelcomeRoute;

import app.ui2.ComposeHelpers;

import dashboard.DashboardRoute;

import date.Month;
import date.WeekDay;

import graphics.Colors;

import locals.PrimaryLocals;
import locals.SecondaryLocals;

import plugins.PluginProvider;

import sequences.IteratorSequences;
import sequences.SequenceLists;

import serializers.RecentRemodelRequest;
import serializers.ReplayDispatchers;

import services.ServiceProvider;

import state.Brush;
import state.StateLocals;

import theme.ColorPalette;
import theme.Typography;

import views.ViewLocals;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind chooses the value invoke produces. Any kind outside 0 through 28 falls through to the
 * dashboard route request.
 */
public final class DefaultProviderFactory implements Function0 {
    public final int kind;

    public DefaultProviderFactory(int i) {
        this.kind = i;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A fresh mutable list on each call, never shared between callers.
                return new ArrayList();
            case 1: {
                Iterator iterator;
                // Any failure while building the iterator surfaces as ServiceConfigurationError
                // and keeps the original message and cause.
                try {
                    iterator = Arrays.asList(new ServiceProvider[]{new ServiceProvider()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return ComposeHelpers.copyOfList(SequenceLists.toList(IteratorSequences.asSequence(iterator)));
            }
            case 2: {
                Iterator iterator;
                try {
                    // An empty provider array gives an empty resulting list.
                    iterator = Arrays.asList(new PluginProvider[0]).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return ComposeHelpers.copyOfList(SequenceLists.toList(IteratorSequences.asSequence(iterator)));
            }
            case 3:
                return Unit.INSTANCE;
            case 4:
                // There is no default owner, so reading this without a provider fails at once.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 5:
                // Every palette slot starts at the same default color.
                return new ColorPalette(Colors.DEFAULT, Colors.DEFAULT, Colors.DEFAULT, Colors.DEFAULT, Colors.DEFAULT, Colors.DEFAULT, Colors.DEFAULT, Colors.DEFAULT, Colors.DEFAULT);
            case 6:
                return new Typography(TextStyle.DEFAULT);
            case 7:
                return new Brush(new LinkedHashMap());
            case 8: {
                // Reading the field initializes its holder class.
                CompositionLocal local = StateLocals.local;
                // Null is the result; only the initialization side effect matters.
                return null;
            }
            case 9:
                // Serialized data is matched against this serial name, so keep the string
                // unchanged.
                return ReplayDispatchers.createEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 10:
                return ReplayDispatchers.createEnumSerializer("io.ktor.util.date.Month", Month.values());
            case 11: {
                // Same pattern as case 8: the read forces class initialization and the result is
                // null.
                StaticLocal local = ViewLocals.local;
                return null;
            }
            case 12: {
                // Same pattern as case 8: the read forces class initialization and the result is
                // null.
                CompositionLocal local = PrimaryLocals.local;
                return null;
            }
            case 13: {
                // Same pattern as case 8: the read forces class initialization and the result is
                // null.
                CompositionLocal local = SecondaryLocals.local;
                return null;
            }
            case 14:
                // Cases 14 to 18 return the existing descriptors of the JSON element serializers.
                return JsonPrimitiveSerializer.descriptor;
            case 15:
                return JsonNullSerializer.descriptor;
            case 16:
                return JsonArraySerializer.descriptor;
            case 17:
                return JsonObjectSerializer.descriptor;
            case 18:
                return JsonLiteralSerializer.descriptor;
            case 19:
                return Boolean.TRUE;
            case 20:
                // Each route's serial name is a fixed string and does not follow the Java class
                // names here.
                return new RecentRemodelRequest("pro.renvelio.android.ui.navigation.NavRoute.FAQ", FaqRoute.INSTANCE, new Annotation[0]);
            case 21:
                return new RecentRemodelRequest("pro.renvelio.android.ui.navigation.NavRoute.Home", HomeRoute.INSTANCE, new Annotation[0]);
            case 22:
                return new RecentRemodelRequest("pro.renvelio.android.ui.navigation.NavRoute.Onboarding2", Onboarding2Route.INSTANCE, new Annotation[0]);
            case 23:
                return new RecentRemodelRequest("pro.renvelio.android.ui.navigation.NavRoute.Quiz1Onboarding", Quiz1OnboardingRoute.INSTANCE, new Annotation[0]);
            case 24:
                return new RecentRemodelRequest("pro.renvelio.android.ui.navigation.NavRoute.Settings", SettingsRoute.INSTANCE, new Annotation[0]);
            case 25:
                return new RecentRemodelRequest("pro.renvelio.android.ui.navigation.NavRoute.Splash", SplashRoute.INSTANCE, new Annotation[0]);
            case 26:
                return new RecentRemodelRequest("pro.renvelio.android.ui.navigation.NavRoute.Support", SupportRoute.INSTANCE, new Annotation[0]);
            case 27:
                return new RecentRemodelRequest("pro.renvelio.android.ui.navigation.NavRoute.Welcome", WelcomeRoute.INSTANCE, new Annotation[0]);
            case 28:
                // Each call creates a new state holder that starts at false.
                return ComposerUtils.stateOf(Boolean.FALSE);
            default:
                // Unlike the other routes, this one uses the short serial name "dashboard".
                return new RecentRemodelRequest("dashboard", DashboardRoute.INSTANCE, new Annotation[0]);
        }
    }
}
