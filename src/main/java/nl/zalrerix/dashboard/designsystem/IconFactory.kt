/*
 * Builds two 24 by 24 vector icons that are exposed through getters. The calendar-plus icon is one
 * stroked path with no fill. The euro-circle icon takes the path nodes of the Material Euro icon
 * and passes them through transformPathData to shrink them into the middle of a circle. It then
 * fills the circle and the symbol as one even-odd path, so the symbol shows as a hole. The
 * transformX, transformY and scale helpers apply that linear map to absolute points, relative
 * deltas and radii.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Euro
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * These getters have no backing field, so each read runs the builder again and returns a new
 * ImageVector.
 */
val calendarPlusIcon: ImageVector
    get() = createCalendarPlusIcon()

val euroCircleFilledIcon: ImageVector
    get() = createEuroCircleFilledIcon()

private fun createCalendarPlusIcon(): ImageVector {
    val builder =
        ImageVector.Builder(
            name = "CalendarPlus",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )

    builder.path(
        fill = null,
        stroke = SolidColor(Color.Black),
        strokeLineWidth = 2f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
    ) {
        // Each arcToRelative of radius 2 turns a corner, so the box spans 3 to 21 across and 5 to
        // 21 down with rounded corners; close() joins the last arc end at (5, 5) back to the
        // start.
        moveTo(5f, 5f)
        horizontalLineTo(19f)
        arcToRelative(2f, 2f, 0f, false, true, 2f, 2f)
        verticalLineTo(19f)
        arcToRelative(2f, 2f, 0f, false, true, -2f, 2f)
        horizontalLineTo(5f)
        arcToRelative(2f, 2f, 0f, false, true, -2f, -2f)
        verticalLineTo(7f)
        arcToRelative(2f, 2f, 0f, false, true, 2f, -2f)
        close()

        // Each moveTo starts a new subpath, so the two tabs from y 3 to 7 and the divider at y 10
        // are separate strokes that do not join the box outline.
        moveTo(8f, 3f)
        verticalLineTo(7f)
        moveTo(16f, 3f)
        verticalLineTo(7f)
        moveTo(3f, 10f)
        horizontalLineTo(21f)

        // The plus is centred at (12, 15.5): a vertical bar from y 13 to 18 and a horizontal bar
        // from x 9.5 to 14.5, each 5 units long, crossing at their midpoints.
        moveTo(12f, 13f)
        verticalLineTo(18f)
        moveTo(9.5f, 15.5f)
        horizontalLineTo(14.5f)
    }

    return builder.build()
}

private fun createEuroCircleFilledIcon(): ImageVector {
    // Only VectorPath children directly under the Euro icon's root group are read, because
    // filterIsInstance skips nested groups; their node lists are joined in order into one list.
    val sourcePaths =
        Icons.Default.Euro
            .root
            .filterIsInstance<VectorPath>()
            .flatMap { path -> path.pathData }

    // Shrink the source paths and move their centre (11.5, 12) onto the circle's centre (12, 12).
    val scale = 0.56f
    // Worked numbers: offsetX = 12 - 11.5 * 0.56 = 5.56 and offsetY = 12 - 6.72 = 5.28, so the
    // point (11.5, 12) maps to (6.44 + 5.56, 6.72 + 5.28) = (12, 12).
    val euroPathData = transformPathData(
        sourcePaths,
        scale = scale,
        offsetX = 12f - 11.5f * scale,
        offsetY = 12f - 12f * scale,
    )

    // Two large arcs of radius 10 go from (12, 2) to (12, 22) and back again. Together they trace
    // a full circle centred at (12, 12) that reaches the viewport edge at 2 and 22.
    val circlePathData =
        PathBuilder().apply {
            moveTo(12f, 2f)
            arcTo(10f, 10f, 0f, true, true, 12f, 22f)
            arcTo(10f, 10f, 0f, true, true, 12f, 2f)
            close()
        }.nodes

    val builder = ImageVector.Builder(
        name = "EuroCircleFilled",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    )

    // Even-odd filling cuts the inner paths out of the filled circle.
    builder.addPath(
        pathData = circlePathData + euroPathData,
        pathFillType = PathFillType.EvenOdd,
        fill = SolidColor(Color.Black),
    )

    return builder.build()
}

/**
 * Maps each node to a node of the same kind. Absolute points go through value * scale + offset.
 * Relative deltas and arc radii are only multiplied by scale, because an offset cancels out in a
 * difference. The arc rotation theta and both arc flags pass through unchanged, since a uniform
 * scale keeps angles and which arc is chosen. The when covers every PathNode subtype, so adding a
 * subtype breaks compilation here until it is handled.
 */
private fun transformPathData(
    nodes: List<PathNode>,
    scale: Float,
    offsetX: Float,
    offsetY: Float,
): List<PathNode> = nodes.map { node ->
    when (node) {
        is PathNode.MoveTo -> PathNode.MoveTo(transformX(scale, offsetX, node.x), transformY(scale, offsetY, node.y))
        is PathNode.RelativeMoveTo -> PathNode.RelativeMoveTo(scale(scale, node.dx), scale(scale, node.dy))
        is PathNode.LineTo -> PathNode.LineTo(transformX(scale, offsetX, node.x), transformY(scale, offsetY, node.y))
        is PathNode.RelativeLineTo -> PathNode.RelativeLineTo(scale(scale, node.dx), scale(scale, node.dy))
        is PathNode.HorizontalTo -> PathNode.HorizontalTo(transformX(scale, offsetX, node.x))
        is PathNode.RelativeHorizontalTo -> PathNode.RelativeHorizontalTo(scale(scale, node.dx))
        is PathNode.VerticalTo -> PathNode.VerticalTo(transformY(scale, offsetY, node.y))
        is PathNode.RelativeVerticalTo -> PathNode.RelativeVerticalTo(scale(scale, node.dy))
        is PathNode.CurveTo -> PathNode.CurveTo(
            transformX(scale, offsetX, node.x1),
            transformY(scale, offsetY, node.y1),
            transformX(scale, offsetX, node.x2),
            transformY(scale, offsetY, node.y2),
            transformX(scale, offsetX, node.x3),
            transformY(scale, offsetY, node.y3),
        )
        is PathNode.RelativeCurveTo -> PathNode.RelativeCurveTo(
            scale(scale, node.dx1),
            scale(scale, node.dy1),
            scale(scale, node.dx2),
            scale(scale, node.dy2),
            scale(scale, node.dx3),
            scale(scale, node.dy3),
        )
        is PathNode.ReflectiveCurveTo -> PathNode.ReflectiveCurveTo(
            transformX(scale, offsetX, node.x1),
            transformY(scale, offsetY, node.y1),
            transformX(scale, offsetX, node.x2),
            transformY(scale, offsetY, node.y2),
        )
        is PathNode.RelativeReflectiveCurveTo -> PathNode.RelativeReflectiveCurveTo(
            scale(scale, node.dx1),
            scale(scale, node.dy1),
            scale(scale, node.dx2),
            scale(scale, node.dy2),
        )
        is PathNode.QuadTo -> PathNode.QuadTo(
            transformX(scale, offsetX, node.x1),
            transformY(scale, offsetY, node.y1),
            transformX(scale, offsetX, node.x2),
            transformY(scale, offsetY, node.y2),
        )
        is PathNode.RelativeQuadTo -> PathNode.RelativeQuadTo(
            scale(scale, node.dx1),
            scale(scale, node.dy1),
            scale(scale, node.dx2),
            scale(scale, node.dy2),
        )
        is PathNode.ReflectiveQuadTo -> PathNode.ReflectiveQuadTo(
            transformX(scale, offsetX, node.x),
            transformY(scale, offsetY, node.y),
        )
        is PathNode.RelativeReflectiveQuadTo -> PathNode.RelativeReflectiveQuadTo(
            scale(scale, node.dx),
            scale(scale, node.dy),
        )
        is PathNode.ArcTo -> PathNode.ArcTo(
            scale(scale, node.horizontalEllipseRadius),
            scale(scale, node.verticalEllipseRadius),
            node.theta,
            node.isMoreThanHalf,
            node.isPositiveArc,
            transformX(scale, offsetX, node.arcStartX),
            transformY(scale, offsetY, node.arcStartY),
        )
        is PathNode.RelativeArcTo -> PathNode.RelativeArcTo(
            scale(scale, node.horizontalEllipseRadius),
            scale(scale, node.verticalEllipseRadius),
            node.theta,
            node.isMoreThanHalf,
            node.isPositiveArc,
            scale(scale, node.arcStartDx),
            scale(scale, node.arcStartDy),
        )
        // Close has no coordinates, so the same object is returned.
        PathNode.Close -> PathNode.Close
    }
}

/**
 * transformX and transformY use the same formula and differ only in the offset the caller passes;
 * with the euro values, x = 0 becomes 0 * 0.56 + 5.56 = 5.56.
 */
private fun transformX(scale: Float, offset: Float, value: Float) = value * scale + offset

private fun transformY(scale: Float, offset: Float, value: Float) = value * scale + offset

/**
 * Used for relative deltas and radii, where no offset applies; a delta of 2 becomes 1.12 at scale
 * 0.56.
 */
private fun scale(scale: Float, value: Float) = value * scale
