/*
 * A device reply made of a text value and two int codes, one for the command and one for the
 * result. hashCode reads both codes through ErrorKindMapper.ordinal. toString prints the command
 * with androidx.databinding.a_2.e and the result with FrameCodes.toName. result is not final and
 * can be reassigned after construction, and both equals and hashCode read it.
 */
package device.gator;

import androidx.fragment.app.x0;

import kotlin.jvm.internal.Intrinsics;

import u.ErrorKindMapper;

public final class ResultFrame {

    public final String value;
    public final int command;
    public int result;

    public ResultFrame(String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "value");
        x0.f(i, "command");
        x0.f(i2, "result");
        this.value = str;
        this.command = i;
        this.result = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultFrame)) {
            return false;
        }
        ResultFrame resultFrame = (ResultFrame) obj;
        if (!Intrinsics.areEqual(this.value, resultFrame.value) || this.command != resultFrame.command) {
            return false;
        }
        return this.result == resultFrame.result;
    }

    @Override
    public final int hashCode() {
        // Combines the parts with the factor 31: (ordinal(command) + 31 × value.hashCode()) × 31 +
        // ordinal(result).
        return ((ErrorKindMapper.ordinal(this.command) + (this.value.hashCode() * 31)) * 31) + ErrorKindMapper.ordinal(this.result);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResultFrame(value=");
        sb.append(this.value);
        sb.append(", command=");
        sb.append(androidx.databinding.a_2.e(this.command));
        sb.append(", result=");
        sb.append(FrameCodes.toName(this.result));
        sb.append(')');
        return sb.toString();
    }
}
