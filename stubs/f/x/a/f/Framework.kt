// Stand-in for the minified framework SQLite support classes: the database over Android's
// SQLiteDatabase (a_2), the open helper over Android's SQLiteOpenHelper (b) and its factory (c).
package f.x.a.f

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import f.v.h_2

class a_2(@JvmField val b: SQLiteDatabase) : f.x.a.b

class b(context: Context, name: String?, callback: h_2) : f.x.a.c {
  private val helper = object : SQLiteOpenHelper(context, name, null, callback.a.a) {
    override fun onCreate(db: SQLiteDatabase) = callback.b(a_2(db))

    // Ignores upgrades; the library hands them to the callback for migration.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    override fun onOpen(db: SQLiteDatabase) = callback.c(a_2(db))
  }

  override fun a(): f.x.a.b = a_2(helper.writableDatabase)
}

class c
