// Stand-in for SQLiteAssetHelper under a short name: the served SQLiteAssetHelper.
package com.e.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class a_2 extends SQLiteAssetHelper {
    public a_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public void f(int version) {
        setForcedUpgrade(version);
    }
}
