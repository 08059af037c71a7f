package app.snackbar

/**
 * actionText is a string resource (0 = no action), backgroundColor a color resource (0 = default).
 */
class SnackbarCustomization(val length: Int, val actionText: Int, val backgroundColor: Int)
