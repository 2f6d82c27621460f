/*
 * Extends g and declares getJobDao, the one DAO accessor subclasses provide.
 */
package com.github.prirevan.mcp.db

import app.core.data.storage.db.job.JobDao
import f.v.g

abstract class MainDatabase : g() {
  abstract fun getJobDao(): JobDao
}
