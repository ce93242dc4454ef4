/*
 * Turns saved values (lists whose slots hold numbers, strings, enum constants, false or null) back
 * into Compose text objects such as SpanStyle, ParagraphStyle, LocaleList and annotated ranges. It
 * also carries unrelated one-argument callbacks: a recent_design table reader, two schema changes,
 * JSON and HTTP client setup, image-error logging and a crossfade transition. A single class
 * implements Function1, and its kind, fixed at construction, picks the branch that invoke runs.
 * Nested values are decoded by building a fresh instance of another kind: kind 5 calls 8, kind 8
 * calls 12, 13, 9, 10, 2 or 11, and kind 13 calls 1, 4 and 0. No state is kept between calls, and
 * a wrongly shaped input ends in a ClassCastException or NullPointerException.
 */
@file:OptIn(ExperimentalTextApi::class)

package app.decode

import android.util.Log
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.converters.EnumConverters
import app.db.converters.RecentDesignEntity
import coil.compose.AsyncImagePainter
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.intl.Locale as LocaleValue
import io.ktor.client.engine.okhttp.OkHttpConfig
import java.util.Locale
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation

/**
 * Each instance is a single-purpose function whose behaviour depends only on kind. Any value
 * outside 0 to 28 falls to the else branch. In the saved lists, false or null marks an absent
 * optional value, except for colours, where false means Color.Unspecified and null throws.
 */
public class ValueDecoder(
  val kind: Int,
) : Function1<Any?, Any?> {

  /**
   * Builds the table reader of kind 19. The converters argument is not kept, because that branch
   * calls the parse functions through EnumConverters itself.
   */
  constructor(converters: EnumConverters) : this(19)

  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(p1: Any?): Any? = when (kind) {

    // Expects [colour int or false, offset list or false, blur radius]. The offset goes through
    // kind 3, so false there gives the unspecified offset.
    0 -> {
        val p0Rec = p1 as List<*>
        val color = (p0Rec[0]?.let { (if (it == false) Color.Unspecified else Color(it as Int)) })!!
        val offset = (p0Rec[1]?.let { ValueDecoder(3).invoke(it) as Offset })!!
        val blurRadius = (p0Rec[2] as Float?)!!
        Shadow(color, offset, blurRadius)
    }
    1 -> {
        // False stands for TextUnit.Unspecified; otherwise the list is [value, TextUnitType], for
        // example [14.0, Sp] for 14.sp.
        if (p1 == false) {
            TextUnit.Unspecified
        } else {
            val p0Rec = p1 as List<*>
            val value = (p0Rec[0] as Float?)!!
            val type = (p0Rec[1] as TextUnitType?)!!
            TextUnit(value, type)
        }
    }
    2 -> {
        // Expects [url, styles]. When styles is present it must hold at least four entries, which
        // fill TextLinkStyles' four slots in order; each entry is false/null or a kind-13
        // SpanStyle list.
        val p0Rec = p1 as List<*>
        val url = (p0Rec[0] as String?)!!
        val stylesValue = p0Rec[1]
        val styles = if (stylesValue == false || stylesValue == null) null
            else (stylesValue as List<*>).map { style -> if (style == false || style == null) null else ValueDecoder(13).invoke(style) as SpanStyle }.let { TextLinkStyles(it[0], it[1], it[2], it[3]) }
        LinkAnnotation.Url(url, styles)
    }
    3 -> {
        if (p1 == false) {
            // both coordinates unspecified (NaN)
            Offset(9205357640488583168L)
        } else {
            // Rebuilds Offset's packed Long. For example, x = 1f (raw bits 0x3F800000) and y = 2f
            // (raw bits 0x40000000) give 0x3F80000040000000.
            val p0Rec = p1 as List<*>
            val x = (p0Rec[0] as Float?)!!
            val y = (p0Rec[1] as Float?)!!
            // x in the high 32 bits, y in the low 32 bits
            Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
        }
    }
    4 -> {
        // Each element is a language-tag string decoded by kind 6. A false or null element reaches
        // the !! and throws, so the list may not have gaps.
        val p0Rec = p1 as List<*>
        val locales = ArrayList<LocaleValue>(p0Rec.size)
        for (index in 0 until p0Rec.size) {
            val item = p0Rec[index]
            val locale = if (item == false || item == null) null
                else ValueDecoder(6).invoke(item) as LocaleValue
            locales.add(locale!!)
        }
        LocaleList(locales)
    }
    5 -> {
        // Decodes a list of saved ranges through kind 8 and returns them as an ArrayList, keeping
        // their order. A false or null element throws rather than being skipped.
        val p0Rec = p1 as List<*>
        val ranges = ArrayList<AnnotatedString.Range<*>>(p0Rec.size)
        for (index in 0 until p0Rec.size) {
            val item = p0Rec[index]
            val range = if (item == false || item == null) null
                else ValueDecoder(8).invoke(item) as AnnotatedString.Range<*>
            ranges.add(range!!)
        }
        ranges
    }
    6 -> {
        // The tag is normalised through java.util.Locale. For example, "en-US" round-trips
        // unchanged, while a malformed tag resolves to "und" and is logged but still returned as
        // the undetermined locale.
        val resPsi = p1 as String
        val locale = Locale.forLanguageTag(resPsi)
        if (locale.toLanguageTag() == "und") {
            Log.e("Locale", "The language tag $resPsi is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
        }
        LocaleValue(locale.toLanguageTag())
    }
    7 -> {
        // Expects [Alignment, Trim, Mode]. All three must be non-null, or the casts with !! throw.
        val p0Rec = p1 as List<*>
        val alignment = (p0Rec[0] as LineHeightStyle.Alignment?)!!
        val trim = (p0Rec[1] as LineHeightStyle.Trim?)!!
        (p0Rec[2] as LineHeightStyle.Mode?)!!
        LineHeightStyle(alignment, trim)
    }
    8 -> {
        // Expects [AnnotationType, payload, start, end, tag]. The payload at index 1 is decoded
        // according to the type at index 0, and start and end are character offsets passed
        // unchanged to AnnotatedString.Range.
        val p0Rec = p1 as List<*>
        val type = (p0Rec[0] as AnnotationType?)!!
        val start = (p0Rec[2] as Int?)!!
        val end = (p0Rec[3] as Int?)!!
        val tag = (p0Rec[4] as String?)!!
        when (type) {
            AnnotationType.PARAGRAPH -> {
                val item = p0Rec[1]
                val style = if (item == false || item == null) null
                    else ValueDecoder(12).invoke(item) as ParagraphStyle
                AnnotatedString.Range(style!!, start, end, tag)
            }
            AnnotationType.SPAN -> {
                val item = p0Rec[1]
                val style = if (item == false || item == null) null
                    else ValueDecoder(13).invoke(item) as SpanStyle
                AnnotatedString.Range(style!!, start, end, tag)
            }
            AnnotationType.VERBATIM_TTS -> {
                val item = p0Rec[1]
                val annotation = if (item == false || item == null) null
                    else ValueDecoder(9).invoke(item) as VerbatimTtsAnnotation
                AnnotatedString.Range(annotation!!, start, end, tag)
            }
            AnnotationType.URL -> {
                val item = p0Rec[1]
                val annotation = if (item == false || item == null) null
                    else ValueDecoder(10).invoke(item) as UrlAnnotation
                AnnotatedString.Range(annotation!!, start, end, tag)
            }
            AnnotationType.LINK_URL -> {
                val item = p0Rec[1]
                val link = if (item == false || item == null) null
                    else ValueDecoder(2).invoke(item) as LinkAnnotation.Url
                AnnotatedString.Range(link!!, start, end, tag)
            }
            AnnotationType.LINK_CLICKABLE -> {
                val item = p0Rec[1]
                val link = if (item == false || item == null) null
                    else ValueDecoder(11).invoke(item) as LinkAnnotation.Clickable
                AnnotatedString.Range(link!!, start, end, tag)
            }
            AnnotationType.STRING -> {
                // For STRING the payload is the plain string itself and is not decoded further.
                val value = (p0Rec[1] as String?)!!
                AnnotatedString.Range(value, start, end, tag)
            }
        }
    }
    9 -> {
        // Kinds 9 and 10 take a bare non-null string, which becomes the annotation's verbatim text
        // or URL.
        val p0Rec = (p1 as String?)!!
        VerbatimTtsAnnotation(p0Rec)
    }
    10 -> {
        val p0Rec = (p1 as String?)!!
        UrlAnnotation(p0Rec)
    }
    11 -> {
        // Has the same layout as kind 2, with a tag in place of the url. The click listener is
        // always null, because a listener cannot be restored from saved data.
        val p0Rec = p1 as List<*>
        val tag = (p0Rec[0] as String?)!!
        val stylesValue = p0Rec[1]
        val styles = if (stylesValue == false || stylesValue == null) null
            else (stylesValue as List<*>).map { style -> if (style == false || style == null) null else ValueDecoder(13).invoke(style) as SpanStyle }.let { TextLinkStyles(it[0], it[1], it[2], it[3]) }
        LinkAnnotation.Clickable(tag, styles, null)
    }
    12 -> {
        // Expects nine slots in constructor order: align, direction, lineHeight (kind 1), indent
        // as [first, rest] units, platform style (kind 14), lineHeightStyle (kind 7), lineBreak
        // mask (kind 15), hyphens and textMotion (kind 16).
        val p0Rec = p1 as List<*>
        val textAlign = (p0Rec[0] as TextAlign?)!!
        val textDirection = (p0Rec[1] as TextDirection?)!!
        val lineHeight = (p0Rec[2]?.let { ValueDecoder(1).invoke(it) as TextUnit })!!
        val textIndentValue = p0Rec[3]
        val textIndent = if (textIndentValue == false || textIndentValue == null) null
            else (textIndentValue as List<*>).let { TextIndent(ValueDecoder(1).invoke(it[0]) as TextUnit, ValueDecoder(1).invoke(it[1]) as TextUnit) }
        val platformStyleValue = p0Rec[4]
        val platformStyle = if (platformStyleValue == false || platformStyleValue == null) null
            else ValueDecoder(14).invoke(platformStyleValue) as PlatformParagraphStyle
        val lineHeightStyleValue = p0Rec[5]
        val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) null
            else ValueDecoder(7).invoke(lineHeightStyleValue) as LineHeightStyle
        val lineBreakValue = p0Rec[6]
        // LineBreak is required: false or null here throws, unlike the optional indent, platform
        // style, line-height style and motion.
        val lineBreak = (if (lineBreakValue == false || lineBreakValue == null) null
            else ValueDecoder(15).invoke(lineBreakValue) as LineBreak)!!
        val hyphens = (p0Rec[7] as Hyphens?)!!
        val textMotionValue = p0Rec[8]
        val textMotion = if (textMotionValue == false || textMotionValue == null) null
            else ValueDecoder(16).invoke(textMotionValue) as TextMotion
        ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion)
    }
    13 -> {
        // Expects at least 14 slots: colour, fontSize, weight int, FontStyle, FontSynthesis,
        // feature settings at 6, letterSpacing, baseline shift, transform [scaleX, skewX], locale
        // list, background, decoration mask and shadow. Index 5 is not read.
        val p0Rec = p1 as List<*>
        val color = (p0Rec[0]?.let { (if (it == false) Color.Unspecified else Color(it as Int)) })!!
        val fontSize = (p0Rec[1]?.let { ValueDecoder(1).invoke(it) as TextUnit })!!
        val fontWeightValue = p0Rec[2]
        // The weight is stored as its numeric value, so 700 gives FontWeight(700).
        val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null
            else FontWeight(fontWeightValue as Int)
        val fontStyle = p0Rec[3] as FontStyle?
        val fontSynthesis = p0Rec[4] as FontSynthesis?
        val fontFeatureSettings = p0Rec[6] as String?
        val letterSpacing = (p0Rec[7]?.let { ValueDecoder(1).invoke(it) as TextUnit })!!
        val baselineShiftValue = p0Rec[8]
        val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) null
            else BaselineShift(baselineShiftValue as Float)
        val transformValue = p0Rec[9]
        val geometricTransform = if (transformValue == false || transformValue == null) null
            else (transformValue as List<Float>).let { TextGeometricTransform(it[0], it[1]) }
        val localeListValue = p0Rec[10]
        val localeList = if (localeListValue == false || localeListValue == null) null
            else ValueDecoder(4).invoke(localeListValue) as LocaleList
        val background = (p0Rec[11]?.let { (if (it == false) Color.Unspecified else Color(it as Int)) })!!
        val decorationValue = p0Rec[12]
        val textDecoration = if (decorationValue == false || decorationValue == null) null
            else (decorationValue as Int).let { mask -> TextDecoration.combine(listOf(TextDecoration.Underline, TextDecoration.LineThrough).filter { it.mask and mask != 0 }) }
        val shadowValue = p0Rec[13]
        val shadow = if (shadowValue == false || shadowValue == null) null
            else ValueDecoder(0).invoke(shadowValue) as Shadow
        SpanStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontSynthesis = fontSynthesis,
            fontFeatureSettings = fontFeatureSettings,
            letterSpacing = letterSpacing,
            baselineShift = baselineShift,
            textGeometricTransform = geometricTransform,
            localeList = localeList,
            background = background,
            textDecoration = textDecoration,
            shadow = shadow
        )
    }
    14 -> {
        // Expects [includeFontPadding, EmojiSupportMatch], and both must be non-null.
        val p0Rec = p1 as List<*>
        val includeFontPadding = (p0Rec[0] as Boolean?)!!
        (p0Rec[1] as EmojiSupportMatch?)!!
        PlatformParagraphStyle(includeFontPadding)
    }
    15 -> {
        val p0Rec = p1 as Int
        // Compose keeps LineBreak's mask constructor internal: the public preset with this mask
        // (a value class hashes to its mask) is taken, Unspecified when none matches.
        listOf(LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph).firstOrNull { it.hashCode() == p0Rec } ?: LineBreak.Unspecified
    }
    16 -> {
        // Expects two slots: index 0 must be non-null, and index 1 picks the motion, true giving
        // Animated and false giving Static.
        val p0Rec = p1 as List<*>
        // Compose's own linearity type is internal: only its two public motions can be rebuilt.
        (p0Rec[0])!!
        val subpixelTextPositioning = (p0Rec[1] as Boolean?)!!
        if (subpixelTextPositioning) TextMotion.Animated else TextMotion.Static
    }
    17 -> {
        // Returns a fresh iterator over the given sequence.
        val p0Rec = p1 as Sequence<*>
        p0Rec.iterator() as Any
    }
    18 -> {
        // Returns true only when the argument is null.
        val p0Rec = p1 as Any?
        (p0Rec == null) as Any
    }
    19 -> {
        // Reads every recent_design row, newest first by created_at, into RecentDesignEntity
        // objects.
        val p0Rec = p1 as SQLiteConnection
        val cursor = p0Rec.prepare("SELECT * FROM recent_design ORDER BY created_at DESC")

        val entities = mutableListOf<RecentDesignEntity>()

        try {
            // Column indexes are resolved once, before stepping, and a missing column throws here.
            val idCol = getColumnIndexOrThrow(cursor, "id")
            val timestampCol = getColumnIndexOrThrow(cursor, "created_at")
            val originalImageCol = getColumnIndexOrThrow(cursor, "original_image")
            val generatedImageCol = getColumnIndexOrThrow(cursor, "generated_image")
            val roomTypeCol = getColumnIndexOrThrow(cursor, "room_type")
            val designStyleCol = getColumnIndexOrThrow(cursor, "design_style")
            val interventionCol = getColumnIndexOrThrow(cursor, "ai_intervention")
            val reteCol = getColumnIndexOrThrow(cursor, "rete")
            val promptCol = getColumnIndexOrThrow(cursor, "prompt")
            val remodelTypeCol = getColumnIndexOrThrow(cursor, "remodel_type")
            val photoSourceCol = getColumnIndexOrThrow(cursor, "photo_source")
            val promptTypeCol = getColumnIndexOrThrow(cursor, "prompt_type")

            // step returns false after the last row, so an empty table yields an empty list.
            while (cursor.step()) {
                entities.add(
                    RecentDesignEntity(
                        id = cursor.getLong(idCol),
                        createdAt = cursor.getLong(timestampCol),
                        originalImage = cursor.getText(originalImageCol),
                        generatedImage = cursor.getText(generatedImageCol),
                        roomType = if (cursor.isNull(roomTypeCol)) null else EnumConverters.parseRoomType(cursor.getText(roomTypeCol)),
                        designStyle = if (cursor.isNull(designStyleCol)) null else EnumConverters.parseDesignStyle(cursor.getText(designStyleCol)),
                        aiIntervention = if (cursor.isNull(interventionCol)) null else EnumConverters.parseAiIntervention(cursor.getText(interventionCol)),
                        rate = if (cursor.isNull(reteCol)) null else EnumConverters.parseRate(cursor.getText(reteCol)),
                        prompt = if (cursor.isNull(promptCol)) null else cursor.getText(promptCol),
                        remodelType = EnumConverters.parseRemodelType(cursor.getText(remodelTypeCol)),
                        photoSource = if (cursor.isNull(photoSourceCol)) null else EnumConverters.parsePhotoSource(cursor.getText(photoSourceCol)),
                        promptType = if (cursor.isNull(promptTypeCol)) null else EnumConverters.parsePromptType(cursor.getText(promptTypeCol))
                    )
                )
            }
        } finally {
            // The statement is closed even when a column lookup or an enum parse throws.
            cursor.close()
        }

        entities
    }
    20 -> {
        // Formats a pair as a query-style fragment. ("q", 5) gives "q=5", ("q", null) gives "q",
        // and a null key with a value gives "null=5".
        val p0Rec = p1 as Pair<*, *>
        val key = p0Rec.first as String?
        val value = p0Rec.second
        if (value != null) "$key=$value" else key
    }
    21 -> {
        // Adds a nullable prompt column; existing rows get NULL. Kind 22 copies this column, so
        // this change must already be applied before it.
        val db = p1 as SupportSQLiteDatabase
        db.execSQL("ALTER TABLE recent_design ADD COLUMN prompt TEXT")
    }
    22 -> {
        // The column is added with a default because SQLite rejects adding a NOT NULL column
        // without one. The default fills every existing row before the UPDATE reclassifies them.
        val db = p1 as SupportSQLiteDatabase

        // 1. Aggiungere la nuova colonna remodel_type
        db.execSQL("""
                ALTER TABLE recent_design 
                ADD COLUMN remodel_type TEXT NOT NULL DEFAULT 'INSTANT_REMODEL'
            """)

        // 2. Popolare retroattivamente la nuova colonna basandosi sui dati esistenti
        // Se un record ha un prompt non vuoto -> CUSTOM_STYLE, altrimenti -> INSTANT_REMODEL
        db.execSQL("""
                UPDATE recent_design 
                SET remodel_type = CASE 
                    WHEN prompt IS NOT NULL AND prompt != '' THEN 'CUSTOM_STYLE'
                    ELSE 'INSTANT_REMODEL'
                END
            """)

        // 3. Ricreare la tabella con le nuove colonne photo_source e prompt_type
        // Per i record esistenti queste restano NULL
        db.execSQL("""
                CREATE TABLE recent_design_new (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    created_at INTEGER NOT NULL,
                    original_image TEXT NOT NULL,
                    generated_image TEXT NOT NULL,
                    room_type TEXT,
                    design_style TEXT,
                    ai_intervention TEXT,
                    rete TEXT,
                    prompt TEXT,
                    remodel_type TEXT NOT NULL,
                    photo_source TEXT,
                    prompt_type TEXT
                )
            """)
        // The copy keeps each id, so rows still match any stored references and AUTOINCREMENT
        // continues from the highest copied id.
        db.execSQL("""
                INSERT INTO recent_design_new (
                    id, created_at, original_image, generated_image, 
                    room_type, design_style, ai_intervention, rete, 
                    prompt, remodel_type, photo_source, prompt_type
                )
                SELECT 
                    id, created_at, original_image, generated_image,
                    room_type, design_style, ai_intervention, rete,
                    prompt, remodel_type, NULL, NULL
                FROM recent_design
            """)
        // The old table is dropped before the rename because the name recent_design is still taken
        // until then.
        db.execSQL("DROP TABLE recent_design")
        db.execSQL("ALTER TABLE recent_design_new RENAME TO recent_design")
    }
    23 -> {
      // Configures a Json builder in place: unknown keys are ignored, lenient parsing is on and
      // default values are left out of the output. The branch returns Unit.
      val options = p1 as JsonBuilder
      options.apply {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
      }
      Unit
    }
    24 -> {
        val p0Rec = p1 as OkHttpConfig
        // A kind-25 instance serves as the builder block, because a lambda with a receiver is a
        // Function1 at runtime.
        p0Rec.config(ValueDecoder(25) as OkHttpClient.Builder.() -> Unit)
        // BODY level logs the headers and bodies of both requests and responses.
        p0Rec.addInterceptor(HttpLoggingInterceptor().apply {
          level = HttpLoggingInterceptor.Level.BODY
        })
        Unit
    }
    25 -> {
        val p0Rec = p1 as OkHttpClient.Builder
        p0Rec.retryOnConnectionFailure(true)
        Unit
    }
    26 -> {
        // Kinds 26 and 28 log the failure of an image load that ended in an error state, then
        // return Unit.
        val p0Rec = p1 as AsyncImagePainter.State.Error
        Timber.e(p0Rec.result.throwable)
        Unit
    }
    27 -> {
        p1 as AnimatedContentTransitionScope<*>
        // Kind 27 and every unmatched kind return the same 700 ms crossfade, in which the new
        // content fades in while the old fades out.
        fadeIn(tween(700)) togetherWith fadeOut(tween(700))
    }
    28 -> {
        val p0Rec = p1 as AsyncImagePainter.State.Error
        Timber.e(p0Rec.result.throwable)
        Unit
    }
    else -> {
        p1 as AnimatedContentTransitionScope<*>
        fadeIn(tween(700)) togetherWith fadeOut(tween(700))
    }
  }
}

// The annotation kinds that kind 8 reads at index 0 of a saved range (Compose keeps its own enum
// private), in the order they are saved.
private enum class AnnotationType {
    PARAGRAPH,
    SPAN,
    VERBATIM_TTS,
    URL,
    LINK_URL,
    LINK_CLICKABLE,
    STRING,
}
