/*
 * Expands a BlockItem into child tree nodes on request. Leaf block kinds yield no children, and
 * container-like kinds are expanded through BlockItems helpers. A State block contributes only the
 * block of its active state. Every child node gets this node's current lastExistingParent and its
 * position in the returned list as childIndex.
 */
package lib.page.core

class ItemTreeNode(
    item: BlockItem,
    childIndex: Int,
    var lastExistingParent: NodeParent?
) : TreeNode(item, childIndex) {

    fun getChildren(): List<ItemTreeNode> {
        val current = item
        val resolver = current.resolver
        val block = current.block

        // These block kinds are leaves, and returning early keeps them from reaching the exception
        // at the end.
        if(block is Block.Text) return emptyList()
        if(block is Block.Image) return emptyList()
        if(block is Block.GifImage) return emptyList()
        if(block is Block.Separator) return emptyList()
        if(block is Block.Indicator) return emptyList()
        if(block is Block.Slider) return emptyList()
        if(block is Block.Input) return emptyList()
        if(block is Block.Select) return emptyList()
        if(block is Block.Video) return emptyList()

        if(block is Block.Container) return BlockItems.containerItems(block.value, resolver).toChildNodes()
        if(block is Block.Custom) return BlockItems.toItems(BlockItems.customChildren(block.value), resolver).toChildNodes()
        if(block is Block.Grid) return BlockItems.gridItems(block.value, resolver).toChildNodes()
        if(block is Block.Gallery) return BlockItems.galleryItems(block.value, resolver).toChildNodes()
        if(block is Block.Pager) return BlockItems.pagerItems(block.value, resolver).toChildNodes()
        if(block is Block.Tabs) return BlockItems.tabsItems(block.value, resolver).toChildNodes()

        // only the content of the active state is a child
        if(block is Block.State) return StateSelector.activeState(block.value, resolver)?.block?.run{
            listOf(BlockItems.toItem(this, resolver)).toChildNodes()
        } ?: emptyList()

        // Only a Block subtype not matched above reaches this line, so a new subtype needs its own
        // branch or this throws.
        throw NoWhenBranchMatchedException()
    }

    /**
     * Indices restart at 0 on every call, so three container items become nodes 0, 1 and 2, all
     * sharing the lastExistingParent value read at this moment.
     */
    private fun List<BlockItem>.toChildNodes(): List<ItemTreeNode> =
        mapIndexed { i, v -> ItemTreeNode(v, i, lastExistingParent) }
}
