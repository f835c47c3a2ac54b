// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves: the
// app only uses it as an image view, so it is one, without pinch zoom.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
