/*
 * Serves two separate roles chosen by constructor. In the grid role, getPage, getPageIndex and
 * getItemOffset read item intervals from a GridContent and cut them into fixed-size pages. getPage
 * builds a list of single-span entries and keeps it in `cached` for the next page of the same
 * size. In the resolver role, `cached` holds a memoized function, and resolveTypeParameter tries
 * it first and then the context's own resolver. The fields are declared as Any?, so each role
 * casts them to what it stored.
 */
package app.compose.dispatch

import context.ResolverContext
import descriptors.DeclarationDescriptor
import descriptors.TypeParameterDescriptor
import javastructure.JavaTypeParameter
import lambdas.IndexedLambda
import lazyjava.JavaTypeParameterDescriptor
import lines.LineConfiguration
import requirements.Requirements
import resolver.ResolverComponents
import resolver.TypeParameterResolver
import spans.Bucket
import storage.MemoizedFunction
import structure.TypeParameterListOwner

// One class, two roles: the first constructor sets up grid span bookkeeping,
// the second a type parameter resolver backed by a memoized lookup.
@Suppress("UNCHECKED_CAST")
class TypeParamResolver : TypeParameterResolver {

    /**
     * Holds the GridContent in the grid role and the ResolverContext in the resolver role. Every
     * method casts it to one of the two.
     */
    @JvmField
    val saveContext: Any?

    @JvmField
    val container: Any?

    @JvmField
    val lookup: Any?

    @JvmField
    var cached: Any?

    @JvmField
    var pageSize: Int = 0

    /**
     * The grid role starts with one Bucket(0, 0) in `container` and an empty `lookup` list.
     * `pageSize` is left at its default here.
     */
    constructor(content: GridContent) {
        saveContext = content
        val list = ArrayList<Any?>()
        list.add(Bucket(0, 0))
        container = list
        lookup = ArrayList<Any?>()
        cached = kotlin.collections.I_2.d
    }

    constructor(
        c: ResolverContext,
        containingDeclaration: DeclarationDescriptor,
        typeParameterOwner: TypeParameterListOwner,
        pageSize: Int
    ) {
        saveContext = c
        container = containingDeclaration
        this.pageSize = pageSize
        val list = typeParameterOwner.typeParameters
        // Each type parameter maps to its position in the owner's list. For example, [T, U] gives
        // T to 0 and U to 1, and a LinkedHashMap keeps that order.
        val map: MutableMap<Any?, Int> = LinkedHashMap()
        var index = 0
        for (item in list) {
            map[item] = index
            index++
        }
        lookup = map
        // The lookup function is memoized through the components' storage manager, so each Java
        // type parameter is computed at most once.
        cached = ((saveContext as ResolverContext).components as ResolverComponents).storageManager.memoize(IndexedLambda(13, this))
    }

    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? {
        val resolved: TypeParameterDescriptor? =
            (cached as MemoizedFunction<Any?, Any?>).invoke(javaTypeParameter) as JavaTypeParameterDescriptor?
        return resolved ?: ((saveContext as ResolverContext).typeParameterResolver as TypeParameterResolver).resolveTypeParameter(javaTypeParameter)
    }

    fun getPage(pageIndex: Int): LineConfiguration {
        // The span count is pageSize, cut to the items left and never below zero. With pageSize 3
        // and 7 items, page 2 starts at 6 with 1 span, and page 3 starts at 9 with 0 spans.
        var spanCount = pageSize
        val firstItemIndex = pageIndex * spanCount
        val remaining = getTotalCount() - firstItemIndex
        if (spanCount > remaining) {
            spanCount = remaining
        }
        if (spanCount < 0) {
            spanCount = 0
        }
        val spans: List<ItemSpan>
        // The list is reused when its size matches. This works because every entry is ItemSpan(1),
        // so two lists of equal size are interchangeable.
        if (spanCount == (cached as List<*>).size) {
            spans = cached as List<ItemSpan>
        } else {
            val list = ArrayList<ItemSpan>(spanCount)
            for (i in 0 until spanCount) {
                list.add(ItemSpan(1))
            }
            cached = list
            spans = list
        }
        return LineConfiguration(firstItemIndex, spans)
    }

    fun getPageIndex(itemIndex: Int): Int {
        // An empty grid always reports page 0.
        if (getTotalCount() <= 0) {
            return 0
        }
        if (itemIndex >= getTotalCount()) {
            // An index at or past the total is reported through Requirements.fail. Otherwise
            // integer division gives the page, for example item 7 with pageSize 3 is on page 2.
            Requirements.fail("ItemIndex > total count")
        }
        return itemIndex / pageSize
    }

    fun getTotalCount(): Int {
        return (saveContext as GridContent).intervals.size
    }

    fun getItemOffset(itemIndex: Int): Int {
        val scope = SpanScope.instance
        val interval = (saveContext as GridContent).intervals.get(itemIndex)
        // The span provider is asked with the item's index inside its interval. For example, item
        // 12 in an interval starting at 10 is queried as 2.
        val localIndex = itemIndex - interval.startIndex
        return ((interval.value as GridInterval).spanProvider.spanFor(scope, localIndex) as ItemSpan).packedValue.toInt()
    }
}
