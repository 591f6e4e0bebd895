/*
 * Gathers small standalone helpers for the input-method UI. They cover collection factories that
 * return shared empty or singleton instances for small sizes, and null and range checks whose
 * exceptions have this file's own frames removed from the stack trace. They also cover
 * theme-attribute lookups on a Context, binary search and progression arithmetic over index
 * ranges, and lazy-value creation. The null checks all pass FACADE_CLASS_NAME to trimStackTrace,
 * so the top reported frame is the caller's. The binary searches validate their range through
 * checkRangeBounds before looping.
 */
package ime.ui.support

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import builders.ListBuilder
import builders.SetBuilder
import speech.capture.CaptureLoop
import collect.ArrayCollection
import collect.ArrayHelpers
import collect.EmptyItemList
import collect.EmptyItemSet
import com.iflytek.inputmethod.smart.api.entity.ClassDictHeaderInfo
import common.SharedBuffer
import core.LazyValue
import core.LockedLazy
import core.UninitializedValue
import core.UnsafeLazy
import coroutine.ContextElement
import coroutine.ContextKey
import coroutine.ContextSet
import coroutine.EmptyContextSet
import dictionary.DictionaryItem
import input.CandidateList
import input.CompositionResult
import reflection.ClassRef
import app.task.TaskRunner
import java.io.Closeable
import java.util.ArrayList
import java.util.Collections

// Name of the JVM class this file compiles to; used to locate and drop its own stack frames
private const val FACADE_CLASS_NAME = "ime.ui.support.IntrinsicsKt"

val sharedBuffer = SharedBuffer(2)

fun listOfArgs(vararg elements: Any?): List<Any?> {
    // Empty varargs give the shared EmptyItemList instead of allocating a list. Any other array is
    // handed to ArrayHelpers.asList.
    return if (elements.size > 0) ArrayHelpers.asList(elements) else EmptyItemList
}

fun adjustTypefaceWeight(config: Configuration, baseTypeface: Typeface?): Typeface? {
    // A new typeface is built only on API 31 or later, with a defined non-zero adjustment and a
    // base typeface present. Otherwise null is returned, and the caller keeps its current
    // typeface.
    if (Build.VERSION.SDK_INT >= 31 && config.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && config.fontWeightAdjustment != 0 && baseTypeface != null) {
        // The requested weight starts from the adjustment plus the base weight, for example 300 +
        // 400 = 700, and is computed together with the bounds 1 and 1000.
        val targetWeight = kotlin.jvm.internal.o_2.f(config.fontWeightAdjustment + baseTypeface.weight, 1, 1000)
        return Typeface.create(baseTypeface, targetWeight, baseTypeface.isItalic)
    }
    return null
}

fun ContextElement.minusKey(key: ContextKey<*>): ContextSet {
    // Removing this element's own key leaves an empty context. Any other key leaves the element
    // unchanged, because a single element holds exactly one key.
    return if (this.key == key) EmptyContextSet else this
}

fun arrayListOfArgs(vararg elements: Any?): ArrayList<Any?> {
    return if (elements.size == 0) ArrayList() else ArrayList(ArrayCollection(elements, true))
}

fun normalizeList(list: List<Any?>): List<Any?> {
    // Sizes 0 and 1 collapse to the shared empty list or a singleton. Lists of two or more are
    // returned as they are, without copying.
    return when (list.size) {
        0 -> EmptyItemList
        1 -> singletonListOf(list[0])
        else -> list
    }
}

fun checkRangeBounds(size: Int, fromIndex: Int, toIndex: Int) {
    // The range is half-open, from fromIndex up to but not including toIndex. The order check runs
    // first, so fromIndex 5 with toIndex 3 gives IllegalArgumentException even when both are out
    // of bounds. Equal indexes form an empty range and pass.
    if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
    if (fromIndex < 0) throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than zero.")
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}

fun CandidateList.replaceRawInput(newRawInput: String): CompositionResult {
    // Existing candidates are cleared before anything is built, so nothing from earlier input
    // survives. Empty input skips buildResult and yields a result with empty text and no
    // candidates.
    this.clear()
    return if (newRawInput.length > 0) buildResult(newRawInput) else CompositionResult(true, "", EmptyItemList, null)
}

fun fillNulls(os: Array<Any?>, fromIndex: Int, toIndex: Int) {
    // toIndex is exclusive, so fillNulls(a, 2, 4) clears only indexes 2 and 3.
    for (index in fromIndex until toIndex) {
        os[index] = null
    }
}

fun Context.findThemeAttribute(attributeRes: Int): TypedValue? {
    val value = TypedValue()
    // References are resolved, because the third argument is true. A theme that doesn't define the
    // attribute gives null rather than an empty TypedValue.
    return if (this.theme.resolveAttribute(attributeRes, value, true)) value else null
}

fun Context.getThemeBoolean(attributeRes: Int, defaultValue: Boolean): Boolean {
    val value = findThemeAttribute(attributeRes)
    // Only a value of boolean type counts. An attribute of any other type, or a missing one, falls
    // back to defaultValue.
    return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) value.data != 0 else defaultValue
}

fun Context.requireThemeAttribute(attributeRes: Int, name: String): TypedValue {
    return findThemeAttribute(attributeRes)
        ?: throw IllegalArgumentException("${name} requires a value for the ${this.resources.getResourceName(attributeRes)} attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).")
}

// Drops every frame up to and including the last one belonging to className
fun trimStackTrace(className: String, exception: RuntimeException) {
    // The loop keeps the last matching index, not the first. For frames A, F, F, B, where F is
    // className, startIndex becomes 2 and the trace becomes just B. If nothing matches, startIndex
    // stays -1 and the whole trace is kept.
    val elements = exception.stackTrace
    val size = elements.size
    var startIndex = -1
    for (i in 0 until size) {
        if (className == elements[i].className) {
            startIndex = i
        }
    }
    exception.stackTrace = elements.copyOfRange(startIndex + 1, size)
}

fun setOfArgs(vararg elements: Any?): Set<Any?> {
    return when(elements.size) {
        0 -> EmptyItemSet
        1 -> Collections.singleton(elements[0])
        else -> {
            // Insertion order is kept and duplicates collapse, so the arguments a, b, a give the
            // set a, b.
            val set = LinkedHashSet<Any?>(Helpers.mapCapacity(elements.size))
            for (element in elements) {
                set.add(element)
            }
            set
        }
    }
}

/**
 * A name is set only when one is given. With start false the runner is returned unstarted, and the
 * caller must start it.
 */
fun createThread(start: Boolean = true, name: String? = null, loop: CaptureLoop): TaskRunner {
    return TaskRunner(loop).apply {
        name?.let { this.setName(it) }
        if (start) {
            this.start()
        }
    }
}


fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}

inline fun throwReifiedCall(): Nothing {
    throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
}

fun throwUninitialized(name: String): Nothing {
    val exception = androidx.fragment.app.p_2("lateinit property $name has not been initialized")
    // Trimming makes the first frame point at the code that read the property, not at this helper.
    trimStackTrace(FACADE_CLASS_NAME, exception)
    throw exception
}


/**
 * Null text fields become empty strings, so DictionaryItem never receives null for them. The
 * version and both flags are copied unchanged.
 */
fun ClassDictHeaderInfo.toDictInfo(): DictionaryItem =
    DictionaryItem(
        dictId = this.dictId ?: "",
        dictName = this.dictName ?: "",
        dictCategory = this.dictCategory ?: "",
        dictDescription = this.dictDescription ?: "",
        dictExamples = this.dictExamples ?: "",
        dictPath = this.dictPath ?: "",
        version = this.dictVersion,
        isLoaded = this.isLoaded,
        isInAssets = this.isInAssets
    )

fun areEqual(first: Any?, second: Any?): Boolean {
    // Two nulls are equal. A null first argument never calls equals, and otherwise first.equals
    // decides.
    return if (first == null) second == null else first.equals(second)
}

fun arrayListOfObjects(vararg paramsAry: Any?): ArrayList<Any?> {
    return if (paramsAry.size == 0) ArrayList() else ArrayList(ArrayCollection(paramsAry, true))
}

fun <T> List<T>.binarySearchBy(fromIndex: Int, toIndex: Int, comparison: (T) -> Int): Int {
    // comparison must return the sign of the element relative to the target; a negative result
    // moves the search right. Searching for 5 in 1, 3, 7 ends with low 2 and returns -3, which is
    // minus the insertion point minus one.
    checkRangeBounds(size, fromIndex, toIndex)

    var low = fromIndex
    var high = toIndex - 1
    while (low <= high) {
        // The unsigned shift keeps the midpoint correct even if low + high overflows Int.
        val mid = (low + high) ushr 1
        val cmp = comparison(this[mid])
        if (cmp < 0) {
            low = mid + 1
        } else if (cmp > 0) {
            high = mid - 1
        } else {
            return mid // key found
        }
    }
    return -(low + 1)  // key not found
}

fun <T> List<T>.binarySearchBy(comparison: (T) -> Int): Int =
    binarySearchBy(0, size, comparison)

/**
 * The list must be sorted consistently with Helpers.compareValues. The return convention matches
 * binarySearchBy: a found index, or minus the insertion point minus one.
 */
fun <T : Comparable<T>> List<T?>.binarySearch(element: T?, fromIndex: Int = 0, toIndex: Int = size): Int {
    checkRangeBounds(size, fromIndex, toIndex)

    var low = fromIndex
    var high = toIndex - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midVal = this[mid]
        val cmp = Helpers.compareValues(midVal, element)
        if (cmp < 0) {
            low = mid + 1
        } else if (cmp > 0) {
            high = mid - 1
        } else {
            return mid // key found
        }
    }
    return -(low + 1)  // key not found
}


fun buildMutableSet(builder: ListBuilder): ListBuilder {
    // Only a builder without a parent may be frozen. Otherwise IllegalStateException is thrown
    // before any state changes.
    if (builder.parent != null) {
        throw IllegalStateException()
    }
    builder.checkMutable()
    builder.isReadOnly = true
    // An empty builder is swapped for the shared EMPTY instance after it is marked read-only.
    return if (builder.length <= 0) ListBuilder.EMPTY else builder
}

fun buildMap(builder: SetBuilder): SetBuilder {
    val backing = builder.backing
    backing.checkMutable()
    backing.isReadOnly = true
    // As with the list builder, the read-only flag is set on the backing store, and an empty
    // result is replaced by EMPTY.
    return if (builder.size <= 0) SetBuilder.EMPTY else builder
}

fun requireNonNullValue(value: Any?) {
    if (value == null) {
        val exception = NullPointerException()
        trimStackTrace(FACADE_CLASS_NAME, exception)
        throw exception
    }
}

fun requireNonNullValue(value: Any?, message: String) {
    if (value == null) {
        val exception = NullPointerException(message)
        trimStackTrace(FACADE_CLASS_NAME, exception)
        throw exception
    }
}

fun checkExpressionNotNull(value: Any?, expression: String) {
    if (value == null) {
        val exception = NullPointerException(expression + " must not be null")
        trimStackTrace(FACADE_CLASS_NAME, exception)
        throw exception
    }
}

fun checkParameterNotNull(value: Any?, paramName: String) {
    if (value == null) {
        val stackTrace = Thread.currentThread().stackTrace
        // Skip to the first frame of this file, then past all of them: the next one is the caller
        var index = 0
        while (stackTrace[index].className != FACADE_CLASS_NAME) {
            index++
        }
        while (stackTrace[index].className == FACADE_CLASS_NAME) {
            index++
        }
        val caller = stackTrace[index]
        // The message names the caller's class and method, found by the stack walk above.
        val message = "Parameter specified as non-null is null: method " + caller.className + "." +
            caller.methodName + ", parameter " + paramName
        val exception = NullPointerException(message)
        trimStackTrace(FACADE_CLASS_NAME, exception)
        throw exception
    }
}

fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    // With no pending failure, an exception from close propagates normally.
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // When closing after a failure, an exception from close is attached to the original
            // cause as suppressed instead of replacing it.
            Helpers.addSuppressed(cause, closeException)
        }
}

inline fun compareInts(a: Int, b: Int): Int = when {
    a < b -> -1
    a == b -> 0
    else -> 1
}

fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}

@Suppress("UNCHECKED_CAST")
fun <E : ContextElement> ContextElement.firstKeyOrNull(key: ContextKey<E>): E? =
    this.takeIf { element -> element.key == key } as E?

@Suppress("UNCHECKED_CAST")
fun <T : Any> ClassRef<T>.javaClassOf(): Class<T> {
    val jClass = (this as kotlin.jvm.internal.f_2).a() as Class<T>
    // Non-primitive classes come back as they are; only primitive ones reach the boxing table.
    if (!jClass.isPrimitive) {
        return jClass
    }
    // Primitive classes are replaced by their boxed counterparts
    return when (jClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> jClass
    } as Class<T>
}

fun List<*>.lastIndexOfList(): Int {
    // An empty list gives -1, so loops up to this index run zero times.
    return this.size - 1
}

fun progressionLast(start: Int, end: Int, step: Int): Int =
    when {
        // Finds the last value the progression actually reaches. For start 1, end 10, step 4:
        // differenceModulo(10, 1, 4) is (2 - 1) mod 4 = 1, so the last value is 9, from 1, 5, 9.
        // If start is already past end, end is returned.
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        // A negative step mirrors the positive case with the operands swapped and the step
        // negated.
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }

// Remainder of a divided by b, always in 0 until b
private fun positiveMod(a: Int, b: Int): Int {
    val mod = a % b
    return if (mod < 0) mod + b else mod
}

/**
 * Both operands are reduced modulo c before subtracting, so a - b never overflows. The result is
 * the difference modulo c, from 0 up to c - 1.
 */
private fun differenceModulo(a: Int, b: Int, c: Int): Int =
    positiveMod(positiveMod(a, c) - positiveMod(b, c), c)

fun Toolbar.findTextViewsByText(text: CharSequence?): ArrayList<TextView> {
    val matchedViews = ArrayList<TextView>()
    // Only direct children are checked. TextUtils.equals treats two null texts as equal, so a null
    // query matches TextViews whose text is null.
    for (index in 0 until this.childCount) {
        val child: View = this.getChildAt(index)
        if (child is TextView) {
            if (TextUtils.equals(child.text, text)) {
                matchedViews.add(child)
            }
        }
    }
    return matchedViews
}


fun createLazyLocked(initializer: () -> Any?): LazyValue<*> {
    val lazy = LockedLazy<Any?>()
    // The initializer and the UninitializedValue marker are set after construction, and the marker
    // stands for a value not yet computed.
    lazy.initializer = initializer
    lazy.value = UninitializedValue
    return lazy
}

fun createLazyUnsafe(initializer: () -> Any?): LazyValue<*> {
    // Unlike createLazyLocked, this one is built straight from the initializer, with no separate
    // setup of its fields.
    return UnsafeLazy(initializer)
}

fun singletonListOf(element: Any?): List<Any?> =
    Collections.singletonList(element)
