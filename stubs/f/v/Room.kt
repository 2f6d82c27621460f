// Stand-in for the minified Room runtime: database configuration (a_2), invalidation tracker (f_2),
// database base class (g) and open-helper callback (h_2).
package f.v

import android.content.Context

class a_2(@JvmField val a: f.x.a.f.c?, @JvmField val b: Context?, @JvmField val c: String?)

class f_2(database: g, shadowTablesMap: Map<String, String>, viewTables: Map<String, Set<String>>, vararg @JvmField val a: String)

abstract class g {
  abstract fun e(configuration: a_2): f.x.a.c

  abstract fun d(): f_2
}

class h_2(configuration: f.v.a_2, @JvmField val a: a_2, private val identityHash: String, private val legacyHash: String) {

  abstract class a_2(@JvmField val a: Int) {
    abstract fun a(db: f.x.a.b)
  }

  /**
   * Only runs a.a; Room's open helper also writes the identity hash and calls the delegate's
   * onCreate.
   */
  fun b(db: f.x.a.b) = a.a(db)

  fun c(db: f.x.a.f.a_2) {
    val hash = db.b.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = ?", arrayOf("42"))
      .use { if (it.moveToFirst()) it.getString(0) else "" }
    check(hash == identityHash || hash == legacyHash) { "Room cannot verify the data integrity: identity hash $hash" }
  }
}
