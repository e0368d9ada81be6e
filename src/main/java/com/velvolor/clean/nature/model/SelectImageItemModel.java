/*
 * Carries one selectable image entry between components as a Parcel. writeToParcel writes name,
 * path, size and then the selection as one byte. The Parcel constructor reads them back in that
 * same order, and CREATOR uses it to rebuild single items and allocate arrays.
 */
package com.velvolor.clean.nature.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image: its name, path and formatted size. Parcelable so it can be passed in a Bundle.
 */
public class SelectImageItemModel implements Parcelable {
    public String name;
    public String path;
    public String size;
    public boolean isSelect;

    public SelectImageItemModel() {
    }

    protected SelectImageItemModel(Parcel in) {
        name = in.readString();
        path = in.readString();
        size = in.readString();
        // Any non-zero byte reads as selected; writeToParcel only ever writes 1 or 0.
        isSelect = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(size);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0, because the written fields are only strings and a byte, with no file descriptors.
        return 0;
    }

    public static final Creator<SelectImageItemModel> CREATOR = new Creator<SelectImageItemModel>() {
        @Override
        public SelectImageItemModel createFromParcel(Parcel in) {
            return new SelectImageItemModel(in);
        }

        @Override
        public SelectImageItemModel[] newArray(int size) {
            return new SelectImageItemModel[size];
        }
    };
}
