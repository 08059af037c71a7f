/*
 * Serializable requests that Navigator puts as the request extra to open an article or a file.
 */
package app.search.model

import java.io.Serializable

data class ArticleRequest(val id: String, val key: String, val pageSlug: String) : Serializable

data class FileRequest(val containerId: String, val containerTypeKey: String, val fileKey: String, val fileName: String?) : Serializable
