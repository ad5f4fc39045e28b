/*
 * Layout shorthands: a Column centred on both axes, a Row that defaults to start arrangement with
 * vertical centring, and fixed-size spacers.
 */
package com.belneno.baseui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A column whose children are centred both ways. */
@Composable
fun HCenterColumns(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    Column(modifier, Arrangement.Center, Alignment.CenterHorizontally, content)

/** A row whose children are centred vertically. */
@Composable
fun VCenterRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable RowScope.() -> Unit
) = Row(modifier, horizontalArrangement, verticalAlignment, content)

/**
 * Takes vertical space only, with zero width, so it spaces children in a Column.
 */
@Composable
fun VSpacer(height: Dp) = Spacer(Modifier.height(height))

/**
 * Takes horizontal space only, with zero height, so it spaces children in a Row.
 */
@Composable
fun HSpacer(width: Dp) = Spacer(Modifier.width(width))
