package eventbus

/**
 * The app-wide events posted on the [EventBus].
 */
enum class BusEvent {
    LOGIN,
    LOGOUT,
    MAIN_ACTIVITY_RESUME,
    RETURNED_TO_FOREGROUND,
    LOCATION_REQUEST_COMPLETE,
    UNAUTHORIZED_RESPONSE_RECEIVED_FROM_SERVER,
    X_QT_EVENT_NOTICE_RECEIVED,
}
