/*
 * Static helpers that build and start system intents for the dialer, the app and device settings
 * screens, map directions and the new-order screen. Each takes the caller's Context, and the two
 * settings helpers do nothing when it is null.
 */
package com.elterel.app.telritro.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.elterel.app.telritro.domain.presentation.order.StoreLocationViewModel
import com.elterel.app.telritro.ui.order.NewOrderActivity
import java.net.URLEncoder

class IntentLauncher {
    companion object {

        fun dialPhone(context: Context, phone: String?) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            // Starting only when some activity resolves the dial intent avoids
            // ActivityNotFoundException on devices without a dialer.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }

        fun openAppSettings(context: Context?, appPackage: String) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", appPackage, null)
            context?.startActivity(intent)
        }

        fun openSettings(context: Context?) {
            context?.startActivity(Intent(Settings.ACTION_SETTINGS))
        }

        fun openDirections(context: Context, location: String) {
            // URLEncoder turns spaces into '+' and escapes reserved characters, so the address
            // stays a single value of the destination query parameter.
            val gmmIntentUri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${URLEncoder.encode(location, "utf-8")}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(mapIntent)
        }

        fun openOrderFlow(context: Context, storeViewModels: ArrayList<StoreLocationViewModel>) {
            // The view models are copied into a new list. It goes into the intent as a parcelable
            // extra, with an origin string added through a separate Bundle.
            val parcelableElements = ArrayList<StoreLocationViewModel>()
            parcelableElements.addAll(storeViewModels)

            val intent = Intent(context, NewOrderActivity::class.java).apply {
                putParcelableArrayListExtra("Store Location View Models", parcelableElements)

                val args = Bundle()
                args.putString("Order_Origintation", "Find A QT")
                putExtras(args)
            }


            context.startActivity(intent)
        }

    }
}
