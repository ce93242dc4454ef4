/*
 * Supplies one of many unrelated values, picked by the integer kind fixed at construction. Each
 * invoke call runs the matching branch again, so the collection kinds return a new instance every
 * time. Kinds cover empty collections, HTTP engine lists, theme defaults, kotlinx serialization
 * serializers and descriptors, and a Compose state holder. Any kind outside 0 to 28 falls through
 * to the dashboard route serializer.
 */
package http;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextStyle;

import app.navigation.FaqRoute;
import app.navigation.HomeRoute;
import app.navigation.Onboarding2Route;
import app.navigation.Quiz1OnboardingRoute;
import app.navigation.SettingsRoute;
import app.navigation.SplashRoute;
import app.navigation.SupportRoute;
import app.navigation.WelcomeRoute;

import navigation.DashboardRoute;

import io.ktor.client.HttpClientEngineContainer;
import io.ktor.client.engine.okhttp.OkHttpEngineContainer;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import theme.AppColors;
import theme.AppTypography;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultProviderFactory implements Function0 {
    /**
     * Selects the branch taken in invoke and never changes after construction.
     */
    public final int kind;

    public DefaultProviderFactory(int i) {
        this.kind = i;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ArrayList();
            case 1: {
                Iterator iterator;
                try {
                    // The engine list is fixed to the OkHttp container. Any Throwable raised while
                    // building the iterator is rethrown as ServiceConfigurationError, keeping its
                    // message and cause.
                    iterator = Arrays.asList(new HttpClientEngineContainer[]{new OkHttpEngineContainer()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // Drains the iterator through a sequence into a list, so the caller gets a list
                // holding the one container.
                return CollectionsKt.toList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            }
            case 2: {
                Iterator iterator;
                try {
                    // This is the same pattern over an empty array, so this kind always yields an
                    // empty list.
                    iterator = Arrays.asList(new Object[0]).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return CollectionsKt.toList(SequencesKt.toList(SequencesKt.asSequence(iterator)));
            }
            case 3:
                return Unit.INSTANCE;
            case 4:
                // This kind has no value to supply, so invoking it always fails.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 5:
                return AppColors.unspecified();
            case 6:
                // Typography is built from the default text style.
                return new AppTypography(TextStyle.Companion.getDefault());
            case 7:
                return new LinkedHashMap();
            case 8: {
                return null;
            }
            case 9:
                // Enum serializers are keyed by the fully qualified enum name and take the
                // values() array in declaration order.
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 10:
                return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values());
            case 11: {
                return null;
            }
            case 12: {
                return null;
            }
            case 13: {
                return null;
            }
            case 14:
                // Kinds 14 to 17 return the descriptors of the JSON element serializers, not the
                // serializers themselves.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 15:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 16:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 17:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 18:
                // Describes a literal as a primitive string kind under its own serial name.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 19:
                return Boolean.TRUE;
            case 20:
                // Kinds 20 to 27 each wrap a route singleton in an object serializer with no
                // annotations, so decoding returns that same singleton instance.
                return new ObjectSerializer("pro.renvelio.android.ui.navigation.NavRoute.FAQ", FaqRoute.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectSerializer("pro.renvelio.android.ui.navigation.NavRoute.Home", HomeRoute.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("pro.renvelio.android.ui.navigation.NavRoute.Onboarding2", Onboarding2Route.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("pro.renvelio.android.ui.navigation.NavRoute.Quiz1Onboarding", Quiz1OnboardingRoute.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer("pro.renvelio.android.ui.navigation.NavRoute.Settings", SettingsRoute.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer("pro.renvelio.android.ui.navigation.NavRoute.Splash", SplashRoute.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectSerializer("pro.renvelio.android.ui.navigation.NavRoute.Support", SupportRoute.INSTANCE, new Annotation[0]);
            case 27:
                return new ObjectSerializer("pro.renvelio.android.ui.navigation.NavRoute.Welcome", WelcomeRoute.INSTANCE, new Annotation[0]);
            case 28:
                // The snapshot state starts at false. Under structural equality, setting a value
                // equal to the current one does not count as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Any other kind, including negative ones, lands here and serializes the dashboard
                // singleton under the serial name dashboard.
                return new ObjectSerializer("dashboard", DashboardRoute.INSTANCE, new Annotation[0]);
        }
    }
}
