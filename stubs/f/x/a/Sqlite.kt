// Stand-in for the minified SQLite support interfaces: the database (b) and its open helper (c).
package f.x.a

/**
 * No methods, unlike the library's database interface.
 */
interface b

interface c {
  fun a(): b
}
