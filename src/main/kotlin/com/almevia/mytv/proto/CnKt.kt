/*
 * Gives Kotlin block-style helpers for the Ysp.cn message tree. The top-level cn function builds a
 * new message, the copy extensions rebuild an existing message of each nested type with changes,
 * and the OrNull properties read an optional sub-message only when it is set. Every builder helper
 * follows one path: get a protobuf builder, wrap it in the matching Dsl class through _create, run
 * the caller's block on that Dsl, then return what _build gives. Each copy pairs a message type
 * with the Dsl at the same nested path under cnKt. No state outlives a single call, so the helpers
 * need no call order.
 */
package com.almevia.mytv.proto

/**
 * Builds a new message from an empty builder, so any field the block leaves alone keeps its
 * protobuf default. The JVM name starts with a hyphen, which is not a legal Java identifier, so
 * Java code cannot call it while Kotlin callers write just cn. Because the function is inline, the
 * block is spliced in at the call site and no lambda object is made.
 */
@kotlin.jvm.JvmName("-initializecn")
public inline fun cn(block: com.almevia.mytv.proto.cnKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn {
  // newBuilder starts with no fields set, so a block that sets nothing yields a message equal to
  // the default instance.
  val builder: com.almevia.mytv.proto.Ysp.cn.Builder = com.almevia.mytv.proto.Ysp.cn.newBuilder()
  // The builder goes only into this Dsl and never escapes, so writes made through the Dsl are the
  // only changes it receives.
  val dsl: com.almevia.mytv.proto.cnKt.Dsl = com.almevia.mytv.proto.cnKt.Dsl._create(builder)
  // The block runs with the Dsl as receiver, so bare field names inside it resolve to the Dsl's
  // members. An exception thrown here propagates and no message is returned.
  block(dsl)
  // The build happens only after the block returns, so every assignment the block made is in the
  // result.
  return dsl._build()
}
/**
 * Returns a changed copy. toBuilder seeds a new builder with all of this message's current fields,
 * the block overwrites only what it touches, and the receiver stays as it was because protobuf
 * messages are immutable. For example, copy {} with an empty block gives a message equal to the
 * receiver. JvmSynthetic hides it from Java.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.copy(block: com.almevia.mytv.proto.cnKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn =
  com.almevia.mytv.proto.cnKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Same copy steps for the nested yangshipin type. The receiver type and the Dsl type follow the
 * same path, cn.yangshipin and cnKt.yangshipinKt, so a rename in the message tree has to change
 * both.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin =
  com.almevia.mytv.proto.cnKt.yangshipinKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copying an oms changes only that level. Since messages are immutable, a changed oms reaches its
 * parent only when the parent is also rebuilt with it, for example through the yangshipin copy
 * above.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Each copy call allocates one builder and performs one build, even when the block changes
 * nothing.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * oms.common.proto holds the model types used below: actionModel, imgtagModel, pageModel,
 * recommendApiModel, tvChannelListModel and vipModuleDataModel.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.actionModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.actionModelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Action is also what the actionOrNull readers below return. A copy of an Action read through one
 * of them is a separate message, so the holder it came from is not changed.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.Action.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.actionModelKt.ActionKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.Action =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.actionModelKt.ActionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.imgtagModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.imgtagModelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * ImgtagVer is the type returned by the three imgtagVerOrNull readers below, so this copy is how a
 * caller derives a changed ImgtagVer from one of those reads.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.ImgtagVer.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.imgtagModelKt.ImgtagVerKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.ImgtagVer =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.imgtagModelKt.ImgtagVerKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.imgtagModelKt.ImgtagKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.imgtagModelKt.ImgtagKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.pageModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.pageModelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * pageModel.Response shares its simple name with epgProgramModel.Response further down. Only the
 * full path tells the two copy extensions apart.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Response.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.pageModelKt.ResponseKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Response =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.pageModelKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns the data sub-message only when hasData reports it as set, and null otherwise. For an
 * unset message field, protobuf's getter returns the default instance, so without this check an
 * absent data would look like an empty Data. For example, a Response parsed from empty bytes gives
 * null here, while getData gives a default Data. Because it extends ResponseOrBuilder, it works on
 * both a built Response and its builder.
 */
@get:kotlin.jvm.JvmSynthetic
public val com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ResponseOrBuilder.dataOrNull: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Data?
  get() = if (hasData()) getData() else null
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Data.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.pageModelKt.DataKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Data =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.pageModelKt.DataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The Module copy rebuilds the whole Module. Nested data fields come along from toBuilder unless
 * the block replaces them.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.pageModelKt.ModuleKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.pageModelKt.ModuleKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Uses the same has-check for the recommend API data on a Module. Read together with
 * dataVipModuleOrNull, it shows which of the two sub-messages a module has set.
 */
@get:kotlin.jvm.JvmSynthetic
public val com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleOrBuilder.dataRecommendApiOrNull: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiData?
  get() = if (hasDataRecommendApi()) getDataRecommendApi() else null
/**
 * Null here means the VIP module field is unset, not that it is empty. A set but empty
 * VipModuleData is returned as a non-null default-like message.
 */
@get:kotlin.jvm.JvmSynthetic
public val com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleOrBuilder.dataVipModuleOrNull: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel.VipModuleData?
  get() = if (hasDataVipModule()) getDataVipModule() else null
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.pageModelKt.ModuleDataKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.pageModelKt.ModuleDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Uses the same has-check for the Action on a ModuleData, so an unset action is null instead of a
 * default Action.
 */
@get:kotlin.jvm.JvmSynthetic
public val com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleDataOrBuilder.actionOrNull: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.Action?
  get() = if (hasAction()) getAction() else null
/**
 * Uses the same has-check for a ModuleData's ImgtagVer. Extending the OrBuilder interface lets
 * code read it while a ModuleData is still being built.
 */
@get:kotlin.jvm.JvmSynthetic
public val com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleDataOrBuilder.imgtagVerOrNull: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.ImgtagVer?
  get() = if (hasImgtagVer()) getImgtagVer() else null
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.recommendApiModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.recommendApiModelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiData.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.recommendApiModelKt.RecommendApiDataKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiData =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.recommendApiModelKt.RecommendApiDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * RecommendApiManualData gets its own copy even though it sits beside RecommendApiData. Each
 * message type needs its own Dsl class.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.recommendApiModelKt.RecommendApiManualDataKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.recommendApiModelKt.RecommendApiManualDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * This is the RecommendApiManualData counterpart of ModuleData's actionOrNull. The two properties
 * share a name but extend different receiver types, so the receiver decides which one runs.
 */
@get:kotlin.jvm.JvmSynthetic
public val com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualDataOrBuilder.actionOrNull: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.Action?
  get() = if (hasAction()) getAction() else null
/**
 * It returns null when hasImgtagVer is false and otherwise the stored ImgtagVer, in the same way
 * as the ModuleData reader above.
 */
@get:kotlin.jvm.JvmSynthetic
public val com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualDataOrBuilder.imgtagVerOrNull: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.ImgtagVer?
  get() = if (hasImgtagVer()) getImgtagVer() else null
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.tvChannelListModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.tvChannelListModelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.tvChannelListModelKt.TvChannelListDataKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.tvChannelListModelKt.TvChannelListDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * This is the third imgtagVerOrNull, on TvChannelListData. Like the others, it separates an absent
 * ImgtagVer (null) from one that is set.
 */
@get:kotlin.jvm.JvmSynthetic
public val com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListDataOrBuilder.imgtagVerOrNull: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.ImgtagVer?
  get() = if (hasImgtagVer()) getImgtagVer() else null
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.vipModuleDataModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.vipModuleDataModelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * VipModuleData is the type that dataVipModuleOrNull returns. This copy derives a changed one
 * without touching the Module it was read from.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel.VipModuleData.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.vipModuleDataModelKt.VipModuleDataKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel.VipModuleData =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.vipModuleDataModelKt.VipModuleDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * omstv begins a second branch beside oms. It has its own common and proto levels and its own Dsl
 * tree under omstvKt, which the copies below use.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omstvKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omstvKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omstvKt.commonKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omstvKt.commonKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omstvKt.commonKt.protoKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omstvKt.commonKt.protoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.epgProgramModel.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omstvKt.commonKt.protoKt.epgProgramModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.epgProgramModel =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omstvKt.commonKt.protoKt.epgProgramModelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * epgProgramModel.Response is a different type from pageModel.Response. Importing both simple
 * names into one file would clash, which is why every path here is fully written out.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.epgProgramModel.Response.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omstvKt.commonKt.protoKt.epgProgramModelKt.ResponseKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.epgProgramModel.Response =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omstvKt.commonKt.protoKt.epgProgramModelKt.ResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omstvKt.commonKt.protoKt.programModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omstvKt.commonKt.protoKt.programModelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Program is the last nested type given a copy. Like every copy here, it leaves the receiver
 * unchanged and returns a new message.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program.copy(block: com.almevia.mytv.proto.cnKt.yangshipinKt.omstvKt.commonKt.protoKt.programModelKt.ProgramKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program =
  com.almevia.mytv.proto.cnKt.yangshipinKt.omstvKt.commonKt.protoKt.programModelKt.ProgramKt.Dsl._create(this.toBuilder()).apply { block() }._build()
