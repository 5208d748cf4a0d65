/*
 * Saves a horizontal scroll view's position by appending one int after the base class's parcel
 * data. writeToParcel writes the superclass state and then scrollPosition, and the Parcel
 * constructor reads them back in that same order. CREATOR is the static Parcelable.Creator that
 * the platform looks up to rebuild the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * 用于保存在水平方向上滚动的视图的相关状态信息
 */
public final class HorizontalScrollSavedState extends View.BaseSavedState {
    /**
     * 滚动条的位置
     */
    public int scrollPosition;

    /**
     * 创建HorizontalScrollSavedState的实例
     * @param superState 指定的对象
     */
    public HorizontalScrollSavedState(Parcelable superState) {
        // scrollPosition stays 0 until the owning view sets it before saving.
        super(superState);
    }

    /**
     * 创建HorizontalScrollSavedState的实例
     * @param source 指定的对象
     */
    public HorizontalScrollSavedState(Parcel source) {
        super(source);
        // Must be read after super(source) has consumed the base state, mirroring writeToParcel;
        // changing the order on either side misreads the int.
        this.scrollPosition = source.readInt();
    }

    /**
     * 将当前的状态信息保存到指定的字节流中
     * @param dest 指定的字节流
     * @param flags 附加的标志位
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.scrollPosition);
    }

    /**
     * 生成当前HorizontalScrollSavedState对象的相关字符串
     * @return 相关的字符串
     */
    @Override
    public String toString() {
        return "HorizontalScrollView.SavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " scrollPosition=" + this.scrollPosition + "}";
    }

    /**
     * 从字节流中创建该对象的Creator
     */
    public static final Parcelable.Creator<HorizontalScrollSavedState> CREATOR = new ParcelableCreatorFactory(17);
}
