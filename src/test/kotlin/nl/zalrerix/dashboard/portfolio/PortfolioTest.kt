/*
 * Runs picked photos through PortfolioLoader and DashboardDataManager against a fresh backend. The
 * loader turns each pick into an upload card, uploads the queued cards and removes those that
 * succeed. The manager's portfolio flow then reflects the server after loadPortfolio. The tests
 * check the scaling of large images, reordering, deletion by index, and trimming a pick once the
 * portfolio is full.
 */
package nl.zalrerix.dashboard.portfolio

import com.russhwolf.settings.PropertiesSettings
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Properties
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.managers.TreatmentRepository
import nl.zalrerix.dashboard.platform.FileAttachment
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.portfolio.PortfolioLoader
import nl.zalrerix.dashboard.ui.portfolio.UploadMessages
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class PortfolioTest {
    private val backend = startBackend()

    @AfterTest
    fun tearDown() = backend.stop()

    /**
     * Builds a logged-in DashboardDataManager whose api client reads the token from an auth
     * repository that is only assigned afterwards.
     */
    private fun manager(): DashboardDataManager = runBlocking {
        lateinit var auth: AuthRepository
        val api = backend.apiClient { auth.getStoredToken() }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO)
        auth.login("owner@example.test", "password")
        DashboardDataManager(api, auth, scope, TreatmentRepository())
    }

    /**
     * Encodes a blank RGB image of the given size as real PNG bytes, so the loader has actual
     * pixels to decode and resize.
     */
    private fun picked(name: String, width: Int, height: Int): FileAttachment {
        val bytes = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        return FileAttachment(name, "image/png", bytes.size.toLong(), name, { bytes })
    }

    /**
     * The lambdas format the multi-failure messages from a count and the first error, and the
     * count of photos not uploaded.
     */
    private val messages = UploadMessages("cannot load", "cannot prepare", { n, first -> "$n: $first" }, { n -> "$n not uploaded" })

    @Test
    fun `J31 picked photos are resized, uploaded, reordered and deleted`() = runBlocking<Unit> {
        val manager = manager()
        manager.loadPortfolio()
        val loader = PortfolioLoader(manager, messages)
        // The current image count is passed so the loader can apply the limit. The returned job is
        // joined so every upload has finished before the checks.
        loader.enqueue(listOf(picked("a.png", 3000, 1000), picked("b.png", 400, 300)), manager.portfolioImagesFlow.value.size)!!.join()
        val images = manager.portfolioImagesFlow.value
        assertEquals(2, images.size)
        assertTrue(loader.items.isEmpty(), "uploaded cards leave the queue")
        assertNull(loader.status)

        // The first photo was larger than 2048 px: the server got it scaled down.
        val stored = backend.state.tx { portfolio.byId(images.first().id)!!.bytes }
        val decoded = ImageIO.read(stored.inputStream())
        // 3000 × 1000 scaled so the longest side is 2048 gives about 2048 × 683.
        assertEquals(2048, maxOf(decoded.width, decoded.height))

        manager.reorderPortfolio(images.map { it.id }.reversed())
        manager.loadPortfolio()
        // Sending the reversed ids and reloading returns that same order from the server.
        assertEquals(images.map { it.id }.reversed(), manager.portfolioImagesFlow.value.map { it.id })

        // A null result means the delete succeeded. After the reversal, index 0 is the second
        // photo uploaded, so only the first one remains.
        assertNull(manager.deletePortfolioImageAt(0))
        manager.loadPortfolio()
        assertEquals(listOf(images.first().id), manager.portfolioImagesFlow.value.map { it.id })
    }

    @Test
    fun `a pick beyond the 30 photos is cut down with a notice`() = runBlocking<Unit> {
        val loader = PortfolioLoader(manager(), messages)
        // Passing 29 existing photos against a limit of 30 leaves room for one of the two picks.
        // The other is dropped with the full-portfolio notice.
        loader.enqueue(listOf(picked("a.png", 10, 10), picked("b.png", 10, 10)), 29)!!.join()
        assertEquals(DashboardDataManager.portfolioFullMessage, loader.status)
        // The server ends up holding one image, so the limit was applied from the count argument
        // before uploading.
        assertEquals(1, backend.state.tx { portfolio.byCompany.values.sumOf { it.size } })
    }
}
