/*
 * Gathers stateless helpers and one class that answers several callback interfaces at once. The
 * static helpers check arguments, find a polymorphic serializer for a value and build AVC and HEVC
 * codec strings, and none of them touch instance state. The instances carry no fields, so the
 * shared constants behave the same from any call site. The cookie jar side stores nothing, and the
 * array-returning overrides build fresh arrays of new objects on each call.
 */
package codec;

import android.net.Uri;

import com.google.android.gms.internal.ads.ab0;
import com.google.android.gms.internal.ads.bo0;
import com.google.android.gms.internal.ads.cb_2;
import com.google.android.gms.internal.ads.dr;
import com.google.android.gms.internal.ads.eb_2;
import com.google.android.gms.internal.ads.ed2;
import com.google.android.gms.internal.ads.ee2;
import com.google.android.gms.internal.ads.gc_2;
import com.google.android.gms.internal.ads.id0;
import com.google.android.gms.internal.ads.ip0;
import com.google.android.gms.internal.ads.j70;
import com.google.android.gms.internal.ads.j8_2;
import com.google.android.gms.internal.ads.k70;
import com.google.android.gms.internal.ads.ob_2;
import com.google.android.gms.internal.ads.pb2;
import com.google.android.gms.internal.ads.r8_2;
import com.google.android.gms.internal.ads.sl0;
import com.google.android.gms.internal.ads.u90;
import com.google.android.gms.internal.ads.ub2;
import com.google.android.gms.internal.measurement.v9_2;

import okhttp3.HttpUrl;
import okhttp3.CookieJar;

import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.coroutines.internal.LockFreeLinkedListKt;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.PolymorphicSerializerKt;

import supplier.Suppliers;
import supplier.ValueSupplier;

public class CodecUtil implements CookieJar, k70, eb_2, ub2, bo0, ValueSupplier {
    public static final byte[] START_CODE = {0, 0, 0, 1};
    /**
     * Indexed by the first value hevcCodecString takes from its input, so that value must be 0 to
     * 3; index 0 adds no prefix letter.
     */
    public static final String[] PROFILE_SPACES = {"", "A", "B", "C"};
    public static final CodecUtil INSTANCE_ONE = new CodecUtil();
    public static final CodecUtil INSTANCE_TWO = new CodecUtil();
    public static final id0 ZERO_VALUE = new id0(0);
    public static final CodecUtil INSTANCE_THREE = new CodecUtil();
    public static final CodecUtil INSTANCE_FOUR = new CodecUtil();
    public static final Object CONDITION_FALSE_CODE = LockFreeLinkedListKt.getCONDITION_FALSE();

    public CodecUtil() {
    }

    public CodecUtil(int i) {
    }

    /**
     * Throws an IllegalArgumentException with no message when the condition is false and returns
     * quietly otherwise.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the serializer that the encoder's module registers for the value under the
     * polymorphic base class. When the module has none, the class name is worked out and
     * findPolymorphicSerializer is called, but its result is not used and the method then throws,
     * so a caller only ever receives a module-registered serializer.
     */
    public static final SerializationStrategy serializerFor(AbstractPolymorphicSerializer polymorphic, Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(polymorphic, "<this>");
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerializationStrategy serializer = encoder.getSerializersModule().getPolymorphic(polymorphic.getBaseClass(), value);
        if (serializer != null) {
            return serializer;
        }
        KClass classRef = Reflection.getOrCreateKotlinClass(value.getClass());
        KClass baseClass = polymorphic.getBaseClass();
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        String name = classRef.getSimpleName();
        // A Kotlin class reference has no simple name for anonymous and local classes, so the
        // reference's own string is used instead.
        if (name == null) {
            name = String.valueOf(classRef);
        }
        PolymorphicSerializerKt.findPolymorphicSerializer(polymorphic, encoder, value);
        throw null;
    }

    /**
     * Each value is written as at least two uppercase hex digits, so 100, 0 and 31 give
     * avc1.64001F; a value above 255 widens its field and shifts the later ones.
     */
    public static String avcCodecString(int profileIdc, int constraintFlags, int levelIdc) {
        return String.format("avc1.%02X%02X%02X", Integer.valueOf(profileIdc), Integer.valueOf(constraintFlags), Integer.valueOf(levelIdc));
    }

    /**
     * Builds an hvc1 codec string from values taken from bits in a fixed order: profile space,
     * tier flag, profile idc, 32 compatibility flags, six constraint values and level. For example
     * space 0, idc 1, flags 0x6, tier false and level 93 give hvc1.1.6.L93 before the constraint
     * suffix.
     */
    public static String hevcCodecString(j8_2 bits) {
        bits.b(24);
        int profileSpace = bits.d(2);
        boolean tierFlag = bits.c();
        int profileIdc = bits.d(5);
        int compatibilityFlags = 0;
        // The first flag lands in bit 0, so the flags are stored in reverse of the order they were
        // taken; a set bit 31 makes the int negative, and %X then prints it as eight hex digits.
        for (int bit = 0; bit < 32; bit++) {
            if (bits.c()) {
                compatibilityFlags |= 1 << bit;
            }
        }
        int[] constraintBytes = new int[6];
        for (int index = 0; index < 6; index++) {
            constraintBytes[index] = bits.d(8);
        }
        int levelIdc = bits.d(8);
        String[] profileSpaces = PROFILE_SPACES;
        Object[] args = new Object[5];
        args[0] = profileSpaces[profileSpace];
        args[1] = Integer.valueOf(profileIdc);
        args[2] = Integer.valueOf(compatibilityFlags);
        args[3] = Character.valueOf(true == tierFlag ? 'H' : 'L');
        args[4] = Integer.valueOf(levelIdc);
        int sdkValue = r8_2.a;
        StringBuilder sb = new StringBuilder(String.format(Locale.US, "hvc1.%s%d.%X.%c%d", args));
        // trailing zero constraint bytes are left out
        int length = 6;
        while (length > 0 && constraintBytes[length - 1] == 0) {
            length--;
        }
        // For constraint values 0x90 followed by five zeros only .90 is appended, and six zeros
        // append nothing.
        for (int index = 0; index < length; index++) {
            sb.append(String.format(".%02X", Integer.valueOf(constraintBytes[index])));
        }
        return sb.toString();
    }

    @Override
    public Object get() {
        List list = Suppliers.values;
        return v9_2.s.zza().l();
    }

    @Override
    public void f(String str) {
        new j70(str).start();
    }

    /**
     * Never returns cookies, and saveFromResponse keeps none, so requests through this jar carry
     * no cookies.
     */
    @Override
    public List loadForRequest(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return CollectionsKt.emptyList();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List list) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public pb2[] h(Uri uri, Map map) {
        int i = ab0.M;
        return new pb2[]{new ee2(), new ed2()};
    }

    @Override
    public cb_2[] zza() {
        int i = u90.N;
        return new cb_2[]{new gc_2(), new ob_2()};
    }

    /**
     * The argument must be an sl0, otherwise the cast throws ClassCastException.
     */
    @Override
    public void c(Object obj) {
        ((sl0) obj).f(dr.l(11, null, null));
    }
}
