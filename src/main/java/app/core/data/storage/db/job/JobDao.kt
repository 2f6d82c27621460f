/*
 * JobDao declares no methods; JobDao_Impl only stores its g argument.
 */
package app.core.data.storage.db.job

import f.v.g

interface JobDao

class JobDao_Impl(private val db: g) : JobDao
