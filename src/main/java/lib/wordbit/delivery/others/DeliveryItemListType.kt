/*
 * Gson type token for parsing JSON into a nullable list of DeliveryItem.
 */
package lib.wordbit.delivery.others

import com.google.gson.reflect.TypeToken
import lib.page.core.DeliveryItem

class DeliveryItemListType : TypeToken<List<DeliveryItem?>?>()
