package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Stands in for the device's media store (the provider behind MediaStore, authority "media").
 * Image rows a run inserts live in an in-memory SQLite table; queries on the images uri are
 * answered from it with their projection, selection, arguments and sort order. An insert fills
 * the display name, folder name and folder id from the row's path, as the media store does.
 */
public class MediaProvider extends ContentProvider {
    private static final String TABLE = "images";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                + " _display_name TEXT, bucket_id INTEGER, bucket_display_name TEXT, datetaken INTEGER,"
                + " date_modified INTEGER, _size INTEGER, mime_type TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String data = row.getAsString(MediaStore.Images.Media.DATA);
        if (data != null) {
            File file = new File(data);
            File dir = file.getParentFile();
            if (!row.containsKey(MediaStore.Images.Media.DISPLAY_NAME)) row.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            if (dir != null && !row.containsKey(MediaStore.Images.Media.BUCKET_ID)) {
                row.put(MediaStore.Images.Media.BUCKET_ID, dir.getPath().toLowerCase().hashCode());
                row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, dir.getName());
            }
        }
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, row));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/image";
    }

    /** Only image uris (content://media/<volume>/images/media) are held. */
    private static String table(Uri uri) {
        if (!uri.getPathSegments().contains(TABLE)) throw new IllegalArgumentException("Unknown uri " + uri);
        return TABLE;
    }
}
