// Stand-in for androidx.core.content.FileProvider: reads a provider's paths XML into its named, canonical roots.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import provider.PathRoots;

/**
 * Reads a provider's paths XML into named canonical roots, but the provider itself does nothing:
 * query and getType give null where FileProvider gives a cursor and a MIME type, insert gives null
 * and update gives 0 where FileProvider throws UnsupportedOperationException, and delete gives 0
 * without deleting the file.
 */
public class FileProvider extends ContentProvider {
    /** The roots of the provider with this authority, read from the XML resource resId or, when it is 0, from the provider's meta-data. */
    public static PathRoots c(int resId, Context context, String authority) {
        PathRoots paths = new PathRoots(authority);
        try {
            PackageManager pm = context.getPackageManager();
            XmlResourceParser in;
            if (resId != 0) {
                in = context.getResources().getXml(resId);
            } else {
                ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
                in = info == null ? null : info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
            }
            if (in == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data for " + authority);
            }
            for (int type; (type = in.next()) != XmlPullParser.END_DOCUMENT; ) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = in.getName();
                File base = tag.equals("root-path") ? new File("/")
                        : tag.equals("files-path") ? context.getFilesDir()
                        : tag.equals("cache-path") ? context.getCacheDir()
                        : tag.equals("external-path") ? Environment.getExternalStorageDirectory()
                        : tag.equals("external-files-path") ? context.getExternalFilesDir(null)
                        : tag.equals("external-cache-path") ? context.getExternalCacheDir() : null;
                String path = in.getAttributeValue(null, "path");
                if (base != null) {
                    paths.roots.put(in.getAttributeValue(null, "name"), new File(base, path == null ? "" : path).getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return paths;
    }

    /** Drops one trailing "/". */
    public static String a(String path) {
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
