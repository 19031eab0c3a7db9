package android.support.v4.a.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

/**
 * Helpers that read a TypedArray value, either preferring one index and falling back to another,
 * or reading only when the android: attribute is written in the XML.
 */
public class b {
    // Float value, read only when the attribute is set in the parser
    public static float a(TypedArray a, XmlPullParser xmlPullParser, String attrName, int index, float fallbackValue) {
        return a(xmlPullParser, attrName) ? a.getFloat(index, fallbackValue) : fallbackValue;
    }

    // Returns resId if the theme resolves it to a resource, else defaultValue
    public static int a(Context context, int resId, int defaultValue) {
        TypedValue attributeValue = new TypedValue();
        context.getTheme().resolveAttribute(resId, attributeValue, true);
        // Returns resId itself, not the resolved resourceId; the resolved id only decides whether
        // resId is kept.
        return attributeValue.resourceId == 0 ? defaultValue : resId;
    }

    /**
     * The fallback index's value is the default for the preferred one, so a set preferred index
     * wins; with neither set, defaultValue is returned.
     */
    public static int a(TypedArray a, int preferedIndex, int fallbackIndex, int defaultValue) {
        return a.getInt(preferedIndex, a.getInt(fallbackIndex, defaultValue));
    }

    // Int value, read only when the attribute is set in the parser
    public static int a(TypedArray a, XmlPullParser xmlPullParser, String attrName, int index, int fallbackValue) {
        return a(xmlPullParser, attrName) ? a.getInt(index, fallbackValue) : fallbackValue;
    }

    /**
     * Falls back only when the preferred drawable is null; the result is null when neither index
     * holds one.
     */
    public static Drawable a(TypedArray a, int preferedIndex, int fallbackIndex) {
        Drawable drawable = a.getDrawable(preferedIndex);
        return drawable == null ? a.getDrawable(fallbackIndex) : drawable;
    }

    public static boolean a(TypedArray a, int preferedIndex, int fallbackIndex, boolean defaultValue) {
        return a.getBoolean(preferedIndex, a.getBoolean(fallbackIndex, defaultValue));
    }

    // Boolean value, read only when the attribute is set in the parser
    public static boolean a(TypedArray a, XmlPullParser xmlPullParser, String attrName, int index, boolean fallbackValue) {
        return a(xmlPullParser, attrName) ? a.getBoolean(index, fallbackValue) : fallbackValue;
    }

    // Whether the android: namespace attribute is present
    public static boolean a(XmlPullParser xmlPullParser, String attrName) {
        // Only the android namespace is checked; the same name in any other namespace counts as
        // absent.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    /**
     * Same preferred-then-fallback order as the int reader, for resource ids.
     */
    public static int b(TypedArray a, int preferedIndex, int fallbackIndex, int defaultValue) {
        return a.getResourceId(preferedIndex, a.getResourceId(fallbackIndex, defaultValue));
    }

    // Color value, read only when the attribute is set in the parser
    public static int b(TypedArray a, XmlPullParser xmlPullParser, String attrName, int index, int fallbackValue) {
        return a(xmlPullParser, attrName) ? a.getColor(index, fallbackValue) : fallbackValue;
    }

    public static String b(TypedArray a, int preferedIndex, int fallbackIndex) {
        String string = a.getString(preferedIndex);
        return string == null ? a.getString(fallbackIndex) : string;
    }

    public static CharSequence c(TypedArray a, int preferedIndex, int fallbackIndex) {
        CharSequence text = a.getText(preferedIndex);
        return text == null ? a.getText(fallbackIndex) : text;
    }

    public static CharSequence[] d(TypedArray a, int preferedIndex, int fallbackIndex) {
        CharSequence[] textArray = a.getTextArray(preferedIndex);
        return textArray == null ? a.getTextArray(fallbackIndex) : textArray;
    }
}
