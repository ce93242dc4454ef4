/*
 * Two-argument function that, for kind 3, adds query parameters describing an interior design
 * request to the URLBuilder passed first. The four-argument constructor sets kind 3 and stores the
 * style, room type, intervention and an optional prompt in the generic fields. The six-argument
 * constructor takes the kind and values directly. Calling invoke with any other kind throws
 * IllegalStateException.
 */
package app.ui.about;

import io.ktor.http.URLBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pro.renvelio.android.model.AiIntervention;
import pro.renvelio.android.model.DesignStyle;
import pro.renvelio.android.model.RoomType;

// kind selects which call the captured values are passed to
public final class ScreenLambdaWrapper implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object extra;
    public final Object callback;


    /**
     * Here owner, value, extra and callback hold the DesignStyle, RoomType, AiIntervention and
     * prompt string, matching the casts in invoke.
     */
    public ScreenLambdaWrapper(String str, AiIntervention aiIntervention, DesignStyle designStyle, RoomType roomType) {
        this.kind = 3;
        this.owner = designStyle;
        this.value = roomType;
        this.extra = aiIntervention;
        this.callback = str;
    }

    public ScreenLambdaWrapper(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.value = obj2;
        this.extra = obj3;
        this.callback = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 3:
                // Both arguments are cast to URLBuilder, but only the first is written to.
                URLBuilder builder = (URLBuilder) obj;
                URLBuilder builder2 = (URLBuilder) obj2;
                builder.getParameters().append("design_style", ((DesignStyle) owner).getKey());
                builder.getParameters().append("design_type", "Interior");
                builder.getParameters().append("room_type", ((RoomType) value).getKey());
                // design_type and no_design are fixed values added on every call; the other
                // parameters come from the captured fields.
                builder.getParameters().append("no_design", "1");
                builder.getParameters().append("ai_intervention", ((AiIntervention) extra).getKey());
                String str = (String) callback;
                // A null prompt leaves the prompt parameter out entirely rather than adding an
                // empty one.
                if (str != null) {
                    builder.getParameters().append("prompt", str);
                }
                return Unit.INSTANCE;
            // The other kinds were restart lambdas of composables now compiled with their own.
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
