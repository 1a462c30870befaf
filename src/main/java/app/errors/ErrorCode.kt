package app.errors

import app.telritro.com.telritro.R

// Error codes, each linked to the string resource of its error message
enum class ErrorCode(val errorMessageReference: Int) {
    /**
     * Entries carry no numeric code; the digits exist only in each constant's name. ordinal and
     * values() follow declaration order, so inserting a code mid-list shifts every later ordinal,
     * while the name stays fixed. errorMessageReference is a generated R.string id whose value may
     * change between builds, so persist the constant name, not this int.
     */
    QT2000(R.string.qt2000_login_error), // Unable to perform login
    QT2001(R.string.qt2001_biometric_login_unauthorized), // Unauthorized error while performing biometric login
    QT2002(R.string.qt2002_biometric_authentication_failed), // Failed biometric authentication process
    QT2003(R.string.qt2003_biometric_authentication_save_credentials_failed), // Failed saving credentials to Device on Biometric authentication
    QT2004(R.string.qt2004_verify_password_failed), // Failed Password Verification
    QT2005(R.string.qt2005_send_2fa_verification_fail), // Failed to request for a 2FA code
    QT2006(R.string.qt2006_retrieve_2fa_fail), // Failed to retrieve 2FA info
    QT2007(R.string.qt2007_verify_2fa_fail), // Failed to verify 2FA code
    QT2008(R.string.qt2008_2fa_parse_token_failed), // Failed parse token for 2FA auth flow
    QT3000(R.string.qt3000_account_creation_error),// Account creation failed
    QT3001(R.string.qt3001_change_password_error), // User change password update failed
    QT3002(R.string.qt3002_create_account_error), // User Account creation failed
    QT3003(R.string.qt3003_password_reset_error), // Password reset failed for user
    QT3004(R.string.qt3004_password_change_request_failed), // Password change request failed for user
    QT3005(R.string.qt3005_update_account_fail), // User details update failed
    QT3006(R.string.qt3006_retrieve_user_fail), // User details retrieval failed
    QT3007(R.string.qt3007_retrieve_fuel_list_fail), //Failed to retrieve fuel list for user account
    QT3008(R.string.qt3008_retrieve_preferred_fuel_fail), //Failed to retrieve preferred fuel for user account
    QT3009(R.string.qt3009_update_preferred_fuel_fail), //Failed to update preferred fuel for user account
    QT3010(R.string.qt3010_resend_verification_fail), // Failed to resend verification
    QT3011(R.string.qt3011_sign_out_all_devices_fail), // Failed sign out of all devices for the user
    QT3012(R.string.qt3012_update_email_preferences_fail), // Failed to update email preferences
    QT3013(R.string.qt3013_sign_out_fail), // Failed sign-out
    QT3014(R.string.qt3014_retrieve_loyalty_program_fail),
    QT3015(R.string.qt3015_update_loyalty_program_fail),
    QT3016(R.string.qt3016_failed_to_determine_user_state),
    QT3017(R.string.qt3017_send_verification_fail),
    QT3018(R.string.qt3018_verify_sms_fail),
    QT3019(R.string.qt3019_retrieve_sms_fail),
    QT3020(R.string.qt3020_delete_account_error),
    QT3021(R.string.qt3021_resend_verification_empty_phone_error),
    /**
     * Numbering is not contiguous here: QT3022 has no entry, so a code cannot be found by adding
     * one to its neighbour's number.
     */
    QT3023(R.string.qt3023_transaction_history_error), // Transaction history retrieval failure
    QT3024(R.string.qt3024_transaction_details_error),
    QT3025(R.string.qt3025_cart_transaction_details_error),

    //Values range from 4000 to 4999
    QT4000(R.string.qt4000_mark_offers_accessed_error),// Marking Offers accessed failed
    QT4001(R.string.qt4001_mark_offer_viewed_error),// Marking Offer as viewed failed
    QT4002(R.string.qt4002_mark_offer_presented_error),// Marking offer presentation failed
    QT4003(R.string.qt4003_load_scratcher_error),// Loading scratcher failed
    QT4004(R.string.qt4004_no_matching_offer_error),// No matching offer error
    QT4005(R.string.qt4005_fetch_offers_error), // Fetching Offers failed
    QT4006(R.string.qt4006_redeem_offer_error), // Redeeming Offers failed
    QT4007(R.string.qt4007_mark_offer_read_error), // Marking Offers Read failed
    QT4008(R.string.qt4008_immediate_game_error),  // Immediate game error
    QT4009(R.string.qt4009_check_camera_permission), // Checking Camera permissions
    QT4010(R.string.qt4010_scanner_initialization_error), // Scanner Initialization
    QT4011(R.string.qt4011_scanner_error), // Scanner Error
    QT4012(R.string.qt4012_scanner_request_error), // Scanner Request
    /**
     * Goes straight from QT4012 to QT4019; numbers within a block need not be consecutive.
     */
    QT4019(R.string.qt4019_get_applicable_coupons_error), // Applicable coupons retrieval failed

    //Values range from 5000 to 5999
    QT5001(R.string.qt5001_pickup_times_error), // Pick up time operation failed
    QT5002(R.string.qt5002_amenities_error), // Get amenities request failed
    QT5003(R.string.qt5003_favorite_locations_error), // Failed retrieving favorite locations
    QT5004(R.string.qt5004_update_favorite_locations_error), // Failed updating the users favorite locations
    QT5005(R.string.qt5005_get_device_location_error), // Failed to get Device Location
    QT5006(R.string.qt5006_fetch_store_locations_error), // Failed to fetch store locations
    QT5007(R.string.qt5007_search_suggestions), // Error with search suggestions
    QT5008(R.string.qt5008_search_by_placeid), // Error with search by place id
    QT5009(R.string.qt5009_request_location), // For requesting location
    QT5010(R.string.qt5010_check_location_permission), //  Verifying the location permission of the user
    QT5011(R.string.qt5011_refresh_find_view), // Refreshing the find view
    QT5012(R.string.qt5012_get_cached_amenities_error), // Retrieving cached amenities
    QT5013(R.string.qt5013_zoom_to_location_error), // Zoom to location failed
    QT5014(R.string.qt5014_google_maps_error), // Google Maps error
    QT5015(R.string.qt5015_geofence_store_error), // Geofence store error
    /**
     * These two resources are spelled qt_5016 and qt_5017, unlike the qtNNNN pattern used
     * elsewhere, so search for that spelling when renaming or looking them up.
     */
    QT5016(R.string.qt_5016_specific_store_error), // Error during specific store info
    QT5017(R.string.qt_5017_pay_at_pump_initialize_error), //Pay At Pump initialization error
    QT5999(R.string.qt5999_locations_error),  // Locations error

    //Values range from 6000 to 6999
    QT6000(R.string.qt6000_menu_retrieval_error), // Menu Retrieval error
    QT6001(R.string.qt6001_item_retrieval_error), // Item retrieval error
    QT6002(R.string.qt6002_kitchen_outage_error), //Kitchen outage error
    QT6003(R.string.qt6003_checkout_item_retrieval_error), // Checkout item retrieval error

    //Values range from 7000 to 7999
    QT7000(R.string.qt7000_add_to_cart_error), //Add item to cart failed
    QT7001(R.string.qt7001_update_in_cart_error), //Update item in cart failed
    QT7002(R.string.qt7002_remove_from_cart_error), //Remove item from cart failed
    QT7003(R.string.qt7003_clear_cart_error), //Clear cart failed
    QT7004(R.string.qt7004_retrieve_cart_error), //Retrieve cart failed
    QT7005(R.string.qt7005_submit_cart_error), //Submit cart failed
    QT7006(R.string.qt7006_order_history_failed),
    QT7007(R.string.qt7007_reorder_cart_failed),
    QT7008(R.string.qt7008_failed_to_update_favorite_order),
    QT7009(R.string.qt7009_failed_to_submit_cart),
    QT7010(R.string.qt7010_failed_to_get_pending_order),
    QT7011(R.string.qt7011_failed_to_update_pickup_details),
    QT7012(R.string.qt7012_failed_to_display_pickup_confirmation),
    QT7013(R.string.qt7013_unable_to_fetch_cart),
    QT7014(R.string.qt7014_unable_to_check_in),
    QT7015(R.string.qt7015_unable_to_create_cart),
    QT7016(R.string.qt7016_unable_to_update_pickup_type),
    QT7017(R.string.qt7017_unable_to_display_suggested_sell_categories),
    QT7018(R.string.qt7018_unable_to_display_suggested_sell_app_resources),
    QT7019(R.string.qt7019_unable_to_display_suggested_sell),

    //Values range from 8000 to 8999
    QT8000(R.string.qt8000_tokenize_card_error), //Tokenize the card error
    QT8001(R.string.qt8001_delete_payment), //Delete the payment
    QT8002(R.string.qt8002_save_payment), //Save Payment
    QT8003(R.string.qt8003_google_payment), //Google payment
    QT8004(R.string.qt8004_retrieve_payment), //Retrieve payment failure
    QT8100(R.string.qt8100_tokenize_and_save_error),
    QT8101(R.string.qt8101_delete_by_payment_provider_error),
    QT8102(R.string.qt8102_retrieve_by_payment_provider_error),
    QT8103(R.string.qt8103_tokenize_rate_limit_error),
    QT8104(R.string.qt8104_tokenize_rate_limit_exceeded_error),
    QT8201(R.string.qt8201_get_bim_consumer_id_error),
    QT8202(R.string.qt8202_set_bim_consumer_id_error),
    QT8300(R.string.qt8300_qt_pay_init_error),

    /**
     * QT8500 to QT8504 reuse the same string resources as QT8000 to QT8004, so the user sees
     * identical text for each pair; only the constant name tells them apart. Changing one of those
     * strings changes both codes' messages.
     */
    QT8500(R.string.qt8000_tokenize_card_error),
    QT8501(R.string.qt8001_delete_payment), //Delete the payment
    QT8502(R.string.qt8002_save_payment), //Save Payment
    QT8503(R.string.qt8003_google_payment), //Google payment
    QT8504(R.string.qt8004_retrieve_payment), //Retrieve payment failure


    //Values range from 9000 to 9999
    QT9000(R.string.qt9000_image_retrieval_error),
    QT9001(R.string.qt9001_get_environment_error),
    QT9002(R.string.qt9002_set_environment_error),
    QT9003(R.string.qt9003_global_setting_error),
    QT9004(R.string.qt9004_app_resources_error),
    QT9005(R.string.qt9005_bad_image_error),
    QT9006(R.string.qt9006_ad_load_error),
    QT9007(R.string.qt9007_fetch_payments_error),
    QT9008(R.string.qt9008_out_of_payment_tokens), //out of tokens
}
