/*
 * On start, plants a Timber debug tree, then starts Koin with the application context and
 * appModule.
 */
package app.startup

import android.app.Application
import app.logging.TreePlanter
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class MessengerApplication : Application() {

	override fun onCreate() {
		super.onCreate()
		TreePlanter(Timber.DebugTree()).plant()
		startKoin {
			androidContext(this@MessengerApplication)
			modules(appModule)
		}
	}
}
