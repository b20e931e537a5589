/*
 * Maps business types to Material icon vectors for drawing. painterForType turns a string key into
 * an icon or null, and painterOrDefault adds a fallback on top of it. A long list of public
 * properties exposes one icon per kind of business for direct use. Most entries reuse stock
 * Material icons, and two are drawn here with ImageVector.Builder on a 24 by 24 viewport. All
 * properties are set once, in declaration order, when the object is first used, so the two custom
 * vectors are built a single time and shared by every caller.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DirectionsRun
import androidx.compose.material.icons.automirrored.filled.DirectionsWalk
import androidx.compose.material.icons.filled.Accessibility
import androidx.compose.material.icons.filled.AccessibilityNew
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Adjust
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.BakeryDining
import androidx.compose.material.icons.filled.BreakfastDining
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.Checkroom
import androidx.compose.material.icons.filled.ChildFriendly
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.ContentCut
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Draw
import androidx.compose.material.icons.filled.Eco
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Face3
import androidx.compose.material.icons.filled.Face4
import androidx.compose.material.icons.filled.Face5
import androidx.compose.material.icons.filled.Face6
import androidx.compose.material.icons.filled.FaceRetouchingNatural
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Festival
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.Flight
import androidx.compose.material.icons.filled.Forest
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.GolfCourse
import androidx.compose.material.icons.filled.Healing
import androidx.compose.material.icons.filled.HistoryEdu
import androidx.compose.material.icons.filled.HotTub
import androidx.compose.material.icons.filled.Hotel
import androidx.compose.material.icons.filled.KebabDining
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.LocalBar
import androidx.compose.material.icons.filled.LocalCafe
import androidx.compose.material.icons.filled.LocalCarWash
import androidx.compose.material.icons.filled.LocalFlorist
import androidx.compose.material.icons.filled.LocalGroceryStore
import androidx.compose.material.icons.filled.LocalLaundryService
import androidx.compose.material.icons.filled.LocalLibrary
import androidx.compose.material.icons.filled.LocalPharmacy
import androidx.compose.material.icons.filled.MedicalServices
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Museum
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.NaturePeople
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.PedalBike
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material.icons.filled.Phishing
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.Plumbing
import androidx.compose.material.icons.filled.Pool
import androidx.compose.material.icons.filled.RealEstateAgent
import androidx.compose.material.icons.filled.RemoveRedEye
import androidx.compose.material.icons.filled.RollerSkating
import androidx.compose.material.icons.filled.Sailing
import androidx.compose.material.icons.filled.SelfImprovement
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material.icons.filled.Shower
import androidx.compose.material.icons.filled.Spa
import androidx.compose.material.icons.filled.SportsBaseball
import androidx.compose.material.icons.filled.SportsScore
import androidx.compose.material.icons.filled.SportsSoccer
import androidx.compose.material.icons.filled.SportsTennis
import androidx.compose.material.icons.filled.Straighten
import androidx.compose.material.icons.filled.Terrain
import androidx.compose.material.icons.filled.TheaterComedy
import androidx.compose.material.icons.filled.TripOrigin
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.material.icons.filled.WineBar
import androidx.compose.material.icons.outlined.Draw
import androidx.compose.material.icons.outlined.Nightlife
import androidx.compose.material.icons.outlined.Pets
import androidx.compose.material.icons.outlined.SetMeal
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material.icons.outlined.Toys
import androidx.compose.material.icons.outlined.Yard
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Icons for business types, looked up by the business-type key.
 */
object BusinessPainters {

    /**
     * Matches the key exactly and case-sensitively against a fixed set of twelve strings. A null
     * key, an empty string, a key with other casing or surrounding spaces, or any other unknown
     * key falls to the else branch and returns null. The branches return Icons.Default or
     * AutoMirrored icons directly rather than the properties below, so changing a property never
     * changes what any key yields. The keys "wellness" and "massagesalon" both give the Spa icon.
     */
    fun painterForType(type: String?): ImageVector? =
        when (type) {
            "nagelsalon" -> Icons.Default.Brush
            "wimpersalon" -> Icons.Default.RemoveRedEye
            "tattooshop" -> Icons.Default.Draw
            "visagiesalon" -> Icons.Default.Face
            "kapperszaak" -> Icons.Default.ContentCut
            "wellness" -> Icons.Default.Spa
            "mode" -> Icons.Default.Checkroom
            "sport" -> Icons.Default.SportsSoccer
            "fysiotherapie" -> Icons.AutoMirrored.Filled.DirectionsWalk
            "schoonheidssalon" -> Icons.Default.FaceRetouchingNatural
            "massagesalon" -> Icons.Default.Spa
            "piercingshop" -> Icons.Default.TripOrigin
            else -> null
        }

    /**
     * Never returns null: any key that painterForType rejects, including null, gets furnitureShop.
     * That property holds ContentCut, the same icon "kapperszaak" maps to. Example:
     * painterOrDefault("Kapperszaak") misses on case in painterForType and still shows ContentCut
     * through the fallback.
     */
    fun painterOrDefault(type: String?): ImageVector = painterForType(type) ?: furnitureShop

    /**
     * Properties are evaluated top to bottom during object initialisation, and each one is a
     * single shared ImageVector instance.
     */
    val bakery: ImageVector = Icons.Default.BakeryDining
    val barber: ImageVector = Icons.Default.Face6
    val florist: ImageVector = Icons.Default.LocalFlorist
    /**
     * Built once by bookshopIcon while the object initialises. The function reads no other
     * property, so its position in this list does not affect the result.
     */
    val bookshop: ImageVector = bookshopIcon()
    val cafe: ImageVector = Icons.Default.LocalCafe
    val gym: ImageVector = Icons.Default.FitnessCenter
    val dentist: ImageVector = Icons.Default.MedicalServices
    val optician: ImageVector = Icons.Default.Visibility
    val pharmacy: ImageVector = Icons.Default.LocalPharmacy
    val jeweller: ImageVector = Icons.Default.Diamond
    val shoeShop: ImageVector = Icons.Default.RollerSkating
    val bicycleShop: ImageVector = Icons.Default.PedalBike
    val petShop: ImageVector = Icons.Outlined.Pets
    val carWash: ImageVector = Icons.Default.LocalCarWash
    val photoStudio: ImageVector = Icons.Default.PhotoCamera
    val tailor: ImageVector = Icons.Default.Straighten
    val laundry: ImageVector = Icons.Default.LocalLaundryService
    val yogaStudio: ImageVector = Icons.Default.SelfImprovement
    val danceStudio: ImageVector = Icons.Outlined.Nightlife
    val hotel: ImageVector = Icons.Default.Hotel
    /**
     * Holds the same icon that painterForType returns for "schoonheidssalon".
     */
    val restaurant: ImageVector = Icons.Default.FaceRetouchingNatural
    val bar: ImageVector = Icons.Default.LocalBar
    val library: ImageVector = Icons.Default.LocalLibrary
    val toyShop: ImageVector = Icons.Outlined.Toys
    val garden: ImageVector = Icons.Outlined.Yard
    val electronicsShop: ImageVector = Icons.Default.Devices
    /**
     * Also serves as the fallback in painterOrDefault, so changing this value changes the icon for
     * every unmatched key.
     */
    val furnitureShop: ImageVector = Icons.Default.ContentCut
    val musicShop: ImageVector = Icons.Default.MusicNote
    /**
     * An AutoMirrored icon, so it flips horizontally in right-to-left layouts.
     */
    val sportswear: ImageVector = Icons.AutoMirrored.Filled.DirectionsRun
    val kidsShop: ImageVector = kidsShopIcon()
    val bridalShop: ImageVector = Icons.Default.Favorite
    val cleaning: ImageVector = Icons.Default.CleaningServices
    val plumbing: ImageVector = Icons.Default.Plumbing
    val locksmith: ImageVector = Icons.Default.Key
    val notary: ImageVector = Icons.Default.HistoryEdu
    val lawyer: ImageVector = Icons.Default.Gavel
    val accountant: ImageVector = Icons.Default.Calculate
    val realEstate: ImageVector = Icons.Default.RealEstateAgent
    val travelAgency: ImageVector = Icons.Default.Flight
    val insurance: ImageVector = Icons.Outlined.Shield
    val bank: ImageVector = Icons.Default.AccountBalance
    val supermarket: ImageVector = Icons.Default.LocalGroceryStore
    val butcher: ImageVector = Icons.Default.KebabDining
    val fishmonger: ImageVector = Icons.Outlined.SetMeal
    val greengrocer: ImageVector = Icons.Default.Eco
    val cheeseShop: ImageVector = Icons.Default.BreakfastDining
    val wineShop: ImageVector = Icons.Default.WineBar
    /**
     * Shares RemoveRedEye with the "wimpersalon" key.
     */
    val bookmaker: ImageVector = Icons.Default.RemoveRedEye
    val cinema: ImageVector = Icons.Default.Movie
    val theatre: ImageVector = Icons.Default.TheaterComedy
    val museum: ImageVector = Icons.Default.Museum
    /**
     * Uses the filled Pets icon, whereas petShop uses the outlined variant of the same symbol.
     */
    val zoo: ImageVector = Icons.Default.Pets
    val swimmingPool: ImageVector = Icons.Default.Pool
    val climbingHall: ImageVector = Icons.Default.Terrain
    val golfCourse: ImageVector = Icons.Default.GolfCourse
    val tennisCourt: ImageVector = Icons.Default.SportsTennis
    val horseRiding: ImageVector = Icons.Default.NaturePeople
    val boating: ImageVector = Icons.Default.Sailing
    private val fishing: ImageVector = Icons.Default.Phishing
    val bowling: ImageVector = Icons.Default.SportsBaseball
    val hunting: ImageVector = Icons.Default.Forest
    /**
     * camping and arcade hold the same Festival icon, so the two cannot be told apart by their
     * icon.
     */
    val camping: ImageVector = Icons.Default.Festival
    val arcade: ImageVector = Icons.Default.Festival
    val escapeRoom: ImageVector = Icons.Default.Extension
    /**
     * Uses the outlined Draw icon, while the "tattooshop" key in painterForType returns the filled
     * Draw.
     */
    val tattooShop: ImageVector = Icons.Outlined.Draw
    val nailSalon: ImageVector = Icons.Default.Palette
    val lashSalon: ImageVector = Icons.Default.Face5
    val makeupSalon: ImageVector = Icons.Default.Face4
    val beautySalon: ImageVector = Icons.Default.AutoAwesome
    private val massageSalon: ImageVector = Icons.Default.Healing
    /**
     * Uses Adjust, while the "piercingshop" key returns TripOrigin.
     */
    val piercingShop: ImageVector = Icons.Default.Adjust
    val wellnessCentre: ImageVector = Icons.Default.HotTub
    val sportClub: ImageVector = Icons.Default.SportsScore
    val physiotherapy: ImageVector = Icons.Default.Accessibility
    val hairSalon: ImageVector = Icons.Default.Face3
    val fashionStore: ImageVector = Icons.Default.ShoppingBag
    val chiropractor: ImageVector = Icons.Default.AccessibilityNew
    val tanningSalon: ImageVector = Icons.Default.WbSunny
    val petGroomer: ImageVector = Icons.Default.Shower
    val babyShop: ImageVector = Icons.Default.ChildFriendly

    // A closed book: rounded cover with a page edge and a title label cut out.
    private fun bookshopIcon(): ImageVector =
        ImageVector.Builder(
            name = "Bookshop",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The two inner rectangles are traced in the same direction as the outer outline.
            // Under the default non-zero rule they would fill in solid. Even-odd counts them as a
            // second crossing inside the cover, so they render as holes through it.
            path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                // Cover outline, traced clockwise from (7,2). It spans x 5 to 19 and y 2 to 22,
                // with radius 1 arcs on the right corners and radius 2 arcs on the left corners.
                moveTo(7f, 2f)
                horizontalLineTo(18f)
                arcToRelative(1f, 1f, 0f, false, true, 1f, 1f)
                verticalLineTo(21f)
                arcToRelative(1f, 1f, 0f, false, true, -1f, 1f)
                horizontalLineTo(7f)
                arcToRelative(2f, 2f, 0f, false, true, -2f, -2f)
                verticalLineTo(4f)
                arcToRelative(2f, 2f, 0f, false, true, 2f, -2f)
                close()
                // Page-edge strip, 10 by 2 units, from (7,18) to (17,20). It lies fully inside the
                // cover, so it becomes a hole.
                moveTo(7f, 18f)
                horizontalLineTo(17f)
                verticalLineTo(20f)
                horizontalLineTo(7f)
                close()
                // Title label, 6 by 2 units, centred on x 12, the same centre line as the cover (5
                // + 19) / 2.
                moveTo(9f, 6f)
                horizontalLineTo(15f)
                verticalLineTo(8f)
                horizontalLineTo(9f)
                close()
            }
        }.build()

    // A balloon on a string.
    private fun kidsShopIcon(): ImageVector =
        ImageVector.Builder(
            name = "KidsShop",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Two arcs with radii 6 and 7 run from the top point (12,2) to the bottom point
            // (12,16) and back again. The points are exactly 14 = 2 × 7 apart, so each arc is an
            // exact half ellipse. Both arcs have the sweep flag set, so the first passes the right
            // side at x 18 and the second the left side at x 6, closing a full ellipse centred at
            // (12,9).
            path(fill = SolidColor(Color.Black)) {
                moveTo(12f, 2f)
                arcTo(6f, 7f, 0f, true, true, 12f, 16f)
                arcTo(6f, 7f, 0f, true, true, 12f, 2f)
                close()
                // Knot: a small triangle whose base runs from x 10.8 to 13.2 along y 16, the
                // balloon's lowest point. Its tip sits at (12,17.6), where the string starts.
                moveTo(10.8f, 16f)
                horizontalLineTo(13.2f)
                lineTo(12f, 17.6f)
                close()
            }
            // A separate path because the string is a line, not an area. With fill null, only the
            // 1.5-unit stroke paints, and round caps soften both ends.
            path(
                fill = null,
                stroke = SolidColor(Color.Black),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
            ) {
                moveTo(12f, 17.6f)
                // S-shaped string from the knot tip down to y 22. Control points at x 10.5 and
                // 13.5 pull it left and then right, and it ends back on the centre line x 12.
                curveTo(10.5f, 19f, 13.5f, 20.5f, 12f, 22f)
            }
        }.build()
}
