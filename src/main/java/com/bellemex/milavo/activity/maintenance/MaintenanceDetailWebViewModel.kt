/*
 * Resolves one maintenance type record from the screen's saved-state arguments, builds the URL of
 * the web page that shows it, and deletes that record on request. The record is looked up once in
 * init and cached in maintenanceItem. actionUrl and removeMaintenanceItemByName both read that
 * cache, so they use whatever the last lookup found.
 */
package com.bellemex.milavo.activity.maintenance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bellemex.milavo.realm.data.RealmConvertUtils
import com.bellemex.milavo.realm.data.RmType
import com.bellemex.milavo.realm.helper.RealmTypeHelper
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.contextbase.SessionUtils

class MaintenanceDetailWebViewModel(
  handle: SavedStateHandle,
  private val typeHelper: RealmTypeHelper
) : ViewModel() {
  val typeName: String? = handle.get<String>("cate")
  val typeObjectId: String? = handle.get<String>("id")

  /**
   * Cached lookup result. It stays null when neither argument is set or the helper finds nothing.
   * In that case the URL's name and typeId are interpolated as the text null.
   */
  private var maintenanceItem: RmType? = null

  init {
    updateMaintenanceItem(force = true)
  }

  val actionUrl: String
    get() {
      val baseUrl = SessionUtils.serviceUrl() + "/maintenance/maintenanceItemsView"
      val nameParam = "name=${maintenanceItem?.name}"
      val macarIdParam = "macarId=${MacarUtils.shared().serverId()}"
      val typeIdParam = "typeId=${maintenanceItem?.serverId}"
      // The delete flag is added only for custom items, those with customYn "Y". For any other
      // item an empty parameter is passed in its place.
      val deleteParam = if (maintenanceItem?.customYn == "Y") "isVisibleDeleteButton=true" else ""
      return HttpUtils.urlAddingParams(baseUrl, nameParam, macarIdParam, typeIdParam, deleteParam)
    }

  /**
   * Re-queries only when nothing is cached or force is true. The id argument takes precedence:
   * with id "a1" and cate "Oil" both set, only the id lookup runs.
   */
  fun updateMaintenanceItem(force: Boolean = false): RmType? {
    if (maintenanceItem == null || force) {
      maintenanceItem = when {
        typeObjectId.isNullOrEmpty().not() -> {
          typeHelper.getType(typeObjectId)
        }

        typeName.isNullOrEmpty().not() -> {
          typeHelper.getType(typeName, MacarUtils.shared().id())
        }

        else -> {
          null
        }
      }
    }
    return maintenanceItem
  }

  /**
   * Deletes only when the given name equals the "cate" argument. It removes the record locally
   * first, then through the server. result is invoked exactly once, synchronously, on every path.
   */
  fun removeMaintenanceItemByName(name: String, result: (Boolean) -> Unit) {
    if (typeName != name) {
      result(false)
      return
    }

    val type = RealmConvertUtils.convert(maintenanceItem)

    if (type != null) {
      typeHelper.deleteType(type)
      Server.data().delete(type)
      result(true)
    } else {
      result(false)
    }
  }
}
