package nl.zalrerix.dashboard.designsystem

import androidx.compose.c.a.b.B
import androidx.compose.c.a.b.D
import androidx.compose.c.a.b.F
import androidx.compose.c.a.b.G
import androidx.compose.c.a.b.H
import androidx.compose.c.a.b.I
import androidx.compose.c.a.b.N
import androidx.compose.c.a.b.O
import androidx.compose.c.a.b.Q
import androidx.compose.c.a.b.S
import androidx.compose.c.a.b.U
import androidx.compose.c.a.b.W
import androidx.compose.c.a.b.Y
import androidx.compose.c.a.b.Z
import androidx.compose.c.a.b.aB
import androidx.compose.c.a.b.aC
import androidx.compose.c.a.b.aE
import androidx.compose.c.a.b.aG
import androidx.compose.c.a.b.aJ
import androidx.compose.c.a.b.aK
import androidx.compose.c.a.b.aO
import androidx.compose.c.a.b.aQ
import androidx.compose.c.a.b.aS
import androidx.compose.c.a.b.aU
import androidx.compose.c.a.b.aW
import androidx.compose.c.a.b.aa
import androidx.compose.c.a.b.ac
import androidx.compose.c.a.b.ad
import androidx.compose.c.a.b.ae
import androidx.compose.c.a.b.ag
import androidx.compose.c.a.b.ah
import androidx.compose.c.a.b.aj
import androidx.compose.c.a.b.al
import androidx.compose.c.a.b.am
import androidx.compose.c.a.b.an
import androidx.compose.c.a.b.ao
import androidx.compose.c.a.b.ar
import androidx.compose.c.a.b.`as`
import androidx.compose.c.a.b.au
import androidx.compose.c.a.b.av
import androidx.compose.c.a.b.aw
import androidx.compose.c.a.b.ax
import androidx.compose.c.a.b.az
import androidx.compose.c.a.b.bF
import androidx.compose.c.a.b.bG
import androidx.compose.c.a.b.bH
import androidx.compose.c.a.b.bI
import androidx.compose.c.a.b.bf
import androidx.compose.c.a.b.bi
import androidx.compose.c.a.b.bj
import androidx.compose.c.a.b.bk
import androidx.compose.c.a.b.bn
import androidx.compose.c.a.b.bo
import androidx.compose.c.a.b.bq
import androidx.compose.c.a.b.bs
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons for business types, looked up by the business-type key.
 */
object BusinessPainters {

    /**
     * Matching is exact and case-sensitive on the lowercase keys below, so "Nagelsalon" or "
     * wellness" fall to the else branch. A null or unknown type returns null.
     */
    fun painterForType(type: String?): ImageVector? =
        when (type) {
            "nagelsalon" -> androidx.compose.c.a.b.s.a(Icons.Default)
            "wimpersalon" -> bF.a(Icons.Default)
            "tattooshop" -> W.a(Icons.Default)
            "visagiesalon" -> aO.a(Icons.Default)
            "kapperszaak" -> N.a(Icons.Default)
            "wellness" -> bs.a(Icons.Default)
            "mode" -> F.a(Icons.Default)
            "sport" -> ah.a(Icons.Default)
            "fysiotherapie" -> androidx.compose.c.a.a.a.g.a(Icons.AutoMirrored.Filled)
            "schoonheidssalon" -> androidx.compose.c.a.b.m.a(Icons.Default)
            "massagesalon" -> bs.a(Icons.Default)
            "piercingshop" -> aj.a(Icons.Default)
            else -> null
        }

    /**
     * Never returns null. Unknown or null types get [furnitureShop], which is already initialised
     * because every val here is built when the object is first accessed.
     */
    fun painterOrDefault(type: String?): ImageVector = painterForType(type) ?: furnitureShop

    /**
     * Every val below is computed eagerly on first use of [BusinessPainters], including ones no
     * caller reads. Adding entries adds to that first-access cost.
     */
    val bakery: ImageVector = androidx.compose.c.a.b.u.a(Icons.Default)
    val barber: ImageVector = ae.a(Icons.Default)
    val florist: ImageVector = aQ.a(Icons.Default)
    /**
     * [bookshop] and [kidsShop] come from local builder functions rather than the shared icon set.
     */
    val bookshop: ImageVector = bookshopIcon()
    val cafe: ImageVector = al.a(Icons.Default)
    val gym: ImageVector = bi.a(Icons.Default)
    val dentist: ImageVector = androidx.compose.c.a.a.a.s.a(Icons.AutoMirrored.Filled)
    val optician: ImageVector = androidx.compose.c.a.b.q.a(Icons.Default)
    val pharmacy: ImageVector = ar.a(Icons.Default)
    val jeweller: ImageVector = ao.a(Icons.Default)
    val shoeShop: ImageVector = androidx.compose.c.a.b.p.a(Icons.Default)
    val bicycleShop: ImageVector = aK.a(Icons.Default)
    val petShop: ImageVector = androidx.compose.c.a.c.j.a(Icons.Outlined)
    val carWash: ImageVector = aJ.a(Icons.Default)
    val photoStudio: ImageVector = androidx.compose.c.a.a.a.n.a(Icons.AutoMirrored.Filled)
    val tailor: ImageVector = bn.a(Icons.Default)
    val laundry: ImageVector = aW.a(Icons.Default)
    val yogaStudio: ImageVector = aS.a(Icons.Default)
    val danceStudio: ImageVector = androidx.compose.c.a.c.m.a(Icons.Outlined)
    /**
     * Several vals share one icon. [restaurant] uses the same call as the "schoonheidssalon" key,
     * and [camping] and [arcade] are identical. Comparing icons cannot tell these types apart.
     */
    val hotel: ImageVector = androidx.compose.c.a.b.c_2.a(Icons.Default)
    val restaurant: ImageVector = androidx.compose.c.a.b.m.a(Icons.Default)
    val bar: ImageVector = androidx.compose.c.a.b.t.a(Icons.Default)
    val library: ImageVector = am.a(Icons.Default)
    val toyShop: ImageVector = androidx.compose.c.a.c.g.a(Icons.Outlined)
    val garden: ImageVector = androidx.compose.c.a.c.f.a(Icons.Outlined)
    val electronicsShop: ImageVector = an.a(Icons.Default)
    val furnitureShop: ImageVector = N.a(Icons.Default)
    val musicShop: ImageVector = bj.a(Icons.Default)
    val sportswear: ImageVector = ac.a(Icons.Default)
    val kidsShop: ImageVector = kidsShopIcon()
    val bridalShop: ImageVector = O.a(Icons.Default)
    val cleaning: ImageVector = androidx.compose.c.a.b.f.a(Icons.Default)
    val plumbing: ImageVector = androidx.compose.c.a.b.d_2.a(Icons.Default)
    val locksmith: ImageVector = S.a(Icons.Default)
    val notary: ImageVector = Y.a(Icons.Default)
    val lawyer: ImageVector = I.a(Icons.Default)
    val accountant: ImageVector = androidx.compose.c.a.b.x.a(Icons.Default)
    val realEstate: ImageVector = D.a(Icons.Default)
    val travelAgency: ImageVector = B.a(Icons.Default)
    val insurance: ImageVector = androidx.compose.c.a.c.c_2.a(Icons.Outlined)
    val bank: ImageVector = bk.a(Icons.Default)
    val supermarket: ImageVector = ag.a(Icons.Default)
    val butcher: ImageVector = aG.a(Icons.Default)
    val fishmonger: ImageVector = androidx.compose.c.a.c.l.a(Icons.Outlined)
    val greengrocer: ImageVector = bo.a(Icons.Default)
    val cheeseShop: ImageVector = bf.a(Icons.Default)
    val wineShop: ImageVector = U.a(Icons.Default)
    /**
     * Same icon as the "wimpersalon" key in [painterForType].
     */
    val bookmaker: ImageVector = bF.a(Icons.Default)
    val cinema: ImageVector = bG.a(Icons.Default)
    val theatre: ImageVector = aC.a(Icons.Default)
    val museum: ImageVector = au.a(Icons.Default)
    val zoo: ImageVector = androidx.compose.c.a.a.a.o.a(Icons.AutoMirrored.Filled)
    val swimmingPool: ImageVector = H.a(Icons.Default)
    val climbingHall: ImageVector = G.a(Icons.Default)
    val golfCourse: ImageVector = androidx.compose.c.a.a.a.r.a(Icons.AutoMirrored.Filled)
    val tennisCourt: ImageVector = aw.a(Icons.Default)
    val horseRiding: ImageVector = av.a(Icons.Default)
    val boating: ImageVector = androidx.compose.c.a.a.a.b.a(Icons.AutoMirrored.Filled)
    /**
     * Private, so it is reachable only from inside this object.
     */
    private val fishing: ImageVector = androidx.compose.c.a.a.a.a.a(Icons.AutoMirrored.Filled)
    val bowling: ImageVector = androidx.compose.c.a.b.k.a(Icons.Default)
    val hunting: ImageVector = androidx.compose.c.a.b.i.a(Icons.Default)
    val camping: ImageVector = bH.a(Icons.Default)
    val arcade: ImageVector = bH.a(Icons.Default)
    val escapeRoom: ImageVector = `as`.a(Icons.Default)
    val tattooShop: ImageVector = androidx.compose.c.a.c.h.a(Icons.Outlined)
    val nailSalon: ImageVector = androidx.compose.c.a.a.a.j.a(Icons.AutoMirrored.Filled)
    val lashSalon: ImageVector = aa.a(Icons.Default)
    val makeupSalon: ImageVector = androidx.compose.c.a.b.w.a(Icons.Default)
    val beautySalon: ImageVector = bI.a(Icons.Default)
    private val massageSalon: ImageVector = Q.a(Icons.Default)
    val piercingShop: ImageVector = aU.a(Icons.Default)
    val wellnessCentre: ImageVector = bq.a(Icons.Default)
    val sportClub: ImageVector = androidx.compose.c.a.b.g.a(Icons.Default)
    val physiotherapy: ImageVector = Z.a(Icons.Default)
    val hairSalon: ImageVector = androidx.compose.c.a.a.a.f.a(Icons.AutoMirrored.Filled)
    val fashionStore: ImageVector = az.a(Icons.Default)
    val chiropractor: ImageVector = ax.a(Icons.Default)
    val tanningSalon: ImageVector = aE.a(Icons.Default)
    val petGroomer: ImageVector = aB.a(Icons.Default)
    val babyShop: ImageVector = ad.a(Icons.Default)
}
