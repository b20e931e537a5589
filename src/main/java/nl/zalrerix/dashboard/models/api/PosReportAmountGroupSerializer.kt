/*
 * Reuses StringMapSerializer, giving it the PosReportAmountGroup serializer for the map's values.
 */
package nl.zalrerix.dashboard.models.api

import nl.zalrerix.dashboard.models.serializers.StringMapSerializer

internal object PosReportAmountGroupSerializer : StringMapSerializer<PosReportAmountGroup>(
    PosReportAmountGroup.serializer(),
)
