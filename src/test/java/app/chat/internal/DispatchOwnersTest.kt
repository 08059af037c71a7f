/*
 * Runs a view model, a sync controller and a localization repository, each taken from the Koin
 * global context, against an in-process Backend under Robolectric. Each test puts data into the
 * backend's fields and the stored preferences. It then drives the object through its stream or
 * call and compares what the backend recorded with what the object exposes. The fields are set up
 * once per test instance, and `prefs` is read through the Koin context obtained just before it.
 * tearDown stops Koin and shuts the backend down after every test.
 */
package app.chat.internal

import app.storage.PrefsStorage
import backend.Backend
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginViewModel
import com.quaranix.messenger.android.io.model.receive.TranslationResponse
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest
import localization.LocalizationRepository
import model.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import overview.OverviewItem
import overview.OverviewViewModel
import retrofit2.Response
import sync.SyncController
import terms.TermsViewModel
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DispatchOwnersTest {
	private val backend = Backend().start()
	private val koin = GlobalContext.get()
	private val prefs = koin.get<PrefsStorage>().prefs

	@After
	fun tearDown() {
		stopKoin()
		backend.shutdown()
	}

	/**
	 * Writes the two preference values that the code under test reads as the session. The
	 * web-login test passes a blank token and an empty id on purpose, to check that those count as
	 * missing.
	 */
	private fun login(userId: String, refreshToken: String) {
		prefs.getString(PrefsStorage.KEY_USER_ID).set(userId)
		prefs.getString(PrefsStorage.KEY_REFRESH_TOKEN).set(refreshToken)
	}

	@Test
	fun eachOverviewRefreshReloadsTheItemForTheStoredUser() {
		login("u1", "t")
		// Backend items are keyed by the pair of user id and item id, so the item is found only
		// through the stored user "u1".
		backend.overviewItems["u1" to "i1"] = OverviewItem("i1", "A")
		val viewModel = koin.get<OverviewViewModel> { parametersOf("i1") }
		val items = viewModel.item.test()
		// Each push on `refreshes` reloads the item as the backend holds it at that moment.
		// Changing the item between the two pushes therefore yields A and then B.
		viewModel.refreshes.onNext(Unit)
		backend.overviewItems["u1" to "i1"] = OverviewItem("i1", "B")
		viewModel.refreshes.onNext(Unit)
		items.awaitCount(2).assertValues(OverviewItem("i1", "A"), OverviewItem("i1", "B"))
	}

	@Test
	fun contactSyncReadsPagesUntilTheFirstEmptyOneAndKeepsEachContact() {
		login("me", "t")
		backend.users += listOf("a", "b", "c").map { User(it, it.uppercase()) }
		val controller = koin.get<SyncController>()
		val synced = controller.synced.test()
		controller.syncRequests.onNext(Unit)
		// One sync request makes `synced` emit the stored user id twice. The backend records
		// contact pages 0, 1 and 2, read in that order, and all three seeded users end up in the
		// controller's contacts.
		synced.awaitCount(2).assertValues("me", "me")
		assertEquals(listOf(0, 1, 2), backend.contactPagesRead)
		assertEquals(backend.users, controller.contactSync.contacts)
	}

	@Test
	fun webLoginRegistersTheDeviceOnlyWithTokenAndUserId() {
		ShadowBuild.setBrand("brand")
		ShadowBuild.setModel("m1")
		// The backend user is set before the view model is resolved. Brand and model come from the
		// shadowed Build values set just above.
		backend.me = User("u1", "Ann")
		val viewModel = koin.get<WebLoginViewModel>()
		// The blank token " " and then the empty user id each make completeLogin finish with Unit
		// and register nothing, as the empty `devices` list below shows.
		login("u1", " ")
		viewModel.completeLogin().test().awaitDone(5, TimeUnit.SECONDS).assertValue(Unit)
		login("", "t1")
		viewModel.completeLogin().test().awaitDone(5, TimeUnit.SECONDS).assertValue(Unit)
		assertEquals(emptyList<Any>(), backend.devices)
		login("u1", "t1")
		// With both values present, the result is a successful Response. The device name is the
		// brand and model joined by one space ("brand m1"), paired with the token.
		assertEquals(true, (viewModel.completeLogin().blockingGet() as Response<*>).isSuccessful)
		assertEquals(listOf("u1" to RegisterDeviceRequest("brand m1", "t1")), backend.devices)
	}

	@Test
	fun termsFollowTheStoredFlagOnlyWhenTheServerRequiresThem() {
		val viewModel = koin.get<TermsViewModel>()
		backend.termsRequired = true
		// `blockingFirst` is called afresh for each check, so every read reflects the backend flag
		// and the stored flag at that moment. The result is true only when both are true.
		assertEquals(false, viewModel.hasToAgreeTerms.blockingFirst())
		prefs.getBoolean("has_to_agree_terms").set(true)
		assertEquals(true, viewModel.hasToAgreeTerms.blockingFirst())
		backend.termsRequired = false
		assertEquals(false, viewModel.hasToAgreeTerms.blockingFirst())
	}

	@Test
	fun serverTranslationsAreLayeredOverTheCurrentOnesAndKept() {
		val repository = koin.get<LocalizationRepository>()
		backend.translations = listOf(TranslationResponse("a", "1"), TranslationResponse("b", "2"))
		repository.refresh().blockingSubscribe()
		backend.translations = listOf(TranslationResponse("b", "3"), TranslationResponse("c", "4"))
		repository.refresh().blockingSubscribe()
		// The second refresh overrides "b" and adds "c" while keeping "a" from the first refresh.
		// A null list from the backend leaves the map unchanged.
		assertEquals(mapOf("a" to "1", "b" to "3", "c" to "4"), repository.translations)
		backend.translations = null
		repository.refresh().blockingSubscribe()
		assertEquals(mapOf("a" to "1", "b" to "3", "c" to "4"), repository.translations)
	}
}
