package localization

/**
 * The app's texts by translation key.
 */
class LocalizationRepository {
	var translations: Map<String, String> = emptyMap()
		private set
}
