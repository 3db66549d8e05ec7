/*
 * Immutable value object for one function entry with a type code, icon resource id, title and
 * description. It is compared and hashed by all four fields.
 */
package app.ads;

public final class MainFunctionBean {
    public final int iconResId;
    public final String title;
    public final String desc;
    public final int type;

    public MainFunctionBean(int type, int iconResId, String title, String desc) {
        this.type = type;
        this.iconResId = iconResId;
        this.title = title;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object object) {
        // Fields are compared in the order type, icon, title, desc; title and desc use a
        // null-tolerant comparison.
        if (this == object) {
            return true;
        }
        if (!(object instanceof MainFunctionBean)) {
            return false;
        }
        MainFunctionBean other = (MainFunctionBean) object;
        if (this.type != other.type) {
            return false;
        }
        if (this.iconResId != other.iconResId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.desc, other.desc)) {
            return false;
        }
        return true;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns type itself. For type 1 and iconResId 2 the value before title
        // is (1*31+2)*31 = 1023, and the final result is (1023+titleHash)*31+descHash. title and
        // desc must be non-null here.
        int result = Integer.hashCode(this.type);
        int result2 = (result * 31 + this.iconResId) * 31;
        int result3 = (this.title.hashCode() + result2) * 31;
        return this.desc.hashCode() + result3;
    }

    @Override
    public final String toString() {
        // Output looks like HhideMainFunctionBean(type=1, iconResId=2, title=..., desc=...).
        StringBuilder sb = new StringBuilder("HhideMainFunctionBean(type=");
        sb.append(this.type);
        sb.append(", iconResId=");
        sb.append(this.iconResId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", desc=");
        sb.append(this.desc);
        return sb.append(')').toString();
    }
}
