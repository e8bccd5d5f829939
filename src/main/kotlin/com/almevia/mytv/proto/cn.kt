/*
 * Builds the messages nested under Ysp.cn from Kotlin lambdas. Each builder function makes a fresh
 * protobuf builder, wraps it in a Dsl, runs the caller's block on that Dsl and returns what
 * build() gives. A Dsl holds nothing but its builder: every getter, setter, clear and has call
 * goes straight through to it, so all state lives in the builder and dies with the call. The
 * objects nest the way the messages nest. The container objects (yangshipinKt, omsKt, commonKt,
 * protoKt and the *ModelKt objects) hold builder functions and a Dsl with no accessors, while leaf
 * Dsls such as ModuleKt, TvChannelListDataKt and ProgramKt carry the fields. Messages are built
 * inner types first and then assigned or appended to a parent, e.g. data { feedModuleList +=
 * module { moduleId = "m" } }, and repeated fields change only through the extension functions
 * declared beside each list.
 */
package com.almevia.mytv.proto

/**
 * Entry point for building the messages nested under Ysp.cn with Kotlin lambdas. Each builder
 * function here and in the nested objects starts from a fresh builder, runs the block on it, and
 * returns the built message. The message is immutable once built.
 */
public object cnKt {
  /**
   * The hyphen in this JVM name makes the function uncallable from Java source, so Java callers
   * use newBuilder() directly. Because the function is inline and the block is not crossinline, a
   * bare return inside the block returns from the caller. In that case _build is never reached and
   * no message is produced. The same holds if the block throws: the partly filled builder is
   * simply dropped.
   */
  @kotlin.jvm.JvmName("-initializeyangshipin")
  public inline fun yangshipin(block: yangshipinKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin =
    yangshipinKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.newBuilder()).apply { block() }._build()

  /**
   * Instances come only from _create, because the constructor is private. The Dsl keeps a
   * reference to the builder it is given and does not copy it, so every change made through the
   * Dsl lands in that same builder.
   */
  public class Dsl private constructor(
    private val _builder: com.almevia.mytv.proto.Ysp.cn.Builder
  ) {
    // _create and _build are internal, but @PublishedApi lets the public inline builder functions
    // call them after being inlined into other modules. JvmSynthetic keeps them out of Java's
    // view.
    public companion object {
      /**
       * _create only wraps the builder it is handed and keeps no other state. Two Dsls made from
       * one builder would therefore write into the same message state. The builder functions avoid
       * this by always passing a newBuilder() result that nothing else holds, so each block gets a
       * builder of its own.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.almevia.mytv.proto.Ysp.cn.Builder): Dsl = Dsl(builder)
    }

    // Builds from the builder's state at this moment. If a block leaks this Dsl and changes it
    // later, a message already returned is not affected.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.almevia.mytv.proto.Ysp.cn = _builder.build()
  }

  /**
   * Holds the builder functions for the two message types nested in yangshipin: oms and omstv.
   */
  public object yangshipinKt {
    /**
     * Same pattern as cnKt.yangshipin: a fresh oms builder, the block, then build. A return from
     * inside the block skips the build.
     */
    @kotlin.jvm.JvmName("-initializeoms")
    public inline fun oms(block: omsKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms =
      omsKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.newBuilder()).apply { block() }._build()

    /**
     * Builds an omstv message through omstvKt.Dsl, which has no field accessors. The block still
     * runs in full before build, but nothing it does through the Dsl can change the omstv that
     * comes back, so a normal return always yields a message with default contents.
     */
    @kotlin.jvm.JvmName("-initializeomstv")
    public inline fun omstv(block: omstvKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv =
      omstvKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.newBuilder()).apply { block() }._build()

    /**
     * This Dsl exposes no field accessors. A block run on it can set nothing, so cnKt.yangshipin
     * always yields a message with default contents.
     */
    public class Dsl private constructor(
      private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.Builder
    ) {
      // The companion is nested in the class, which is what lets it call the private constructor.
      // Keeping creation here means a Dsl only ever comes into being inside one of the builder
      // functions.
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.Builder):
            Dsl = Dsl(builder)
      }

      // Each call builds from the builder as it stands at that moment. Calling it twice would give
      // two messages with equal contents, and the builder stays usable between the calls.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin = _builder.build()
    }

    /**
     * The oms branch. Its function names and JVM names repeat those under omstvKt, which is
     * allowed because each set lives in its own object.
     */
    public object omsKt {
      /**
       * This carries the same JVM name as omstvKt.common. There is no clash because the two are
       * members of different objects, which means different JVM classes.
       */
      @kotlin.jvm.JvmName("-initializecommon")
      public inline fun common(block: commonKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common =
        commonKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.newBuilder()).apply { block() }._build()

      /**
       * Like yangshipinKt.Dsl, this exposes no fields, so only the default oms message can come
       * out of it.
       */
      public class Dsl private constructor(
        private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.Builder): Dsl =
              Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms = _builder.build()
      }

      /**
       * Holds the builder function for oms.common.proto. That message's Dsl, like this one, has no
       * fields.
       */
      public object commonKt {
        /**
         * Shares the JVM name -initializeproto with omstvKt.commonKt.proto. The two build
         * different message types and sit in different objects, so a caller picks one by the
         * object it refers to or imports from.
         */
        @kotlin.jvm.JvmName("-initializeproto")
        public inline fun proto(block: protoKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto =
          protoKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.newBuilder()).apply { block() }._build()

        /**
         * Wraps the builder of oms.common but exposes nothing to set. omsKt.common { } therefore
         * returns a message equal to the default common instance whatever the block does.
         */
        public class Dsl private constructor(
          private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.Builder
        ) {
          public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.Builder):
                Dsl = Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common = _builder.build()
        }

        /**
         * Holds one builder function per model message under oms.common.proto. The container Dsl
         * classes expose no fields; only the innermost types below (Action, Imgtag, Response and
         * so on) carry settable data.
         */
        public object protoKt {
          /**
           * actionModel is only the container message. The Action value that ModuleData and
           * RecommendApiManualData store comes from actionModelKt.action, not from this function.
           */
          @kotlin.jvm.JvmName("-initializeactionModel")
          public inline fun actionModel(block: actionModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel =
            actionModelKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.newBuilder()).apply { block() }._build()

          /**
           * Returns an imgtagModel with default contents, because imgtagModelKt.Dsl has no
           * accessors. The tag values themselves come from imgtagModelKt.imgtag and
           * imgtagModelKt.imgtagVer.
           */
          @kotlin.jvm.JvmName("-initializeimgtagModel")
          public inline fun imgtagModel(block: imgtagModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel =
            imgtagModelKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.newBuilder()).apply { block() }._build()

          /**
           * Yields only the container message. Page content is built bottom-up with pageModelKt,
           * inner types first: moduleData values, then a module that appends them, then a data
           * that appends modules, then a response that takes the data.
           */
          @kotlin.jvm.JvmName("-initializepageModel")
          public inline fun pageModel(block: pageModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel =
            pageModelKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.newBuilder()).apply { block() }._build()

          /**
           * Yields the recommendApiModel container. The RecommendApiData that
           * Module.dataRecommendApi takes is built with recommendApiModelKt.recommendApiData
           * instead.
           */
          @kotlin.jvm.JvmName("-initializerecommendApiModel")
          public inline fun recommendApiModel(block: recommendApiModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel =
            recommendApiModelKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.newBuilder()).apply { block() }._build()

          /**
           * Yields the tvChannelListModel container. Each entry of Module.dataTvChannelList is
           * built with tvChannelListModelKt.tvChannelListData instead.
           */
          @kotlin.jvm.JvmName("-initializetvChannelListModel")
          public inline fun tvChannelListModel(block: tvChannelListModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel =
            tvChannelListModelKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.newBuilder()).apply { block() }._build()

          /**
           * Yields the vipModuleDataModel container. Module.dataVipModule takes a VipModuleData
           * built with vipModuleDataModelKt.vipModuleData instead.
           */
          @kotlin.jvm.JvmName("-initializevipModuleDataModel")
          public inline fun vipModuleDataModel(block: vipModuleDataModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel =
            vipModuleDataModelKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel.newBuilder()).apply { block() }._build()

          /**
           * No field accessors, so building through this Dsl always gives the default proto
           * message.
           */
          public class Dsl private constructor(
            private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.Builder
          ) {
            public companion object {
              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.Builder):
                  Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto = _builder.build()
          }

          /**
           * The Action message is used as a nested value by ModuleData and RecommendApiManualData.
           */
          public object actionModelKt {
            /**
             * For example, action { targetId = "t1"; actionType = "open" } returns an Action with
             * those two values and "" in targetTitle and secondId. An empty block returns an
             * Action equal to the default one.
             */
            @kotlin.jvm.JvmName("-initializeaction")
            public inline fun action(block: ActionKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.Action =
              ActionKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.Action.newBuilder()).apply { block() }._build()

            /**
             * Wraps the actionModel container's builder. Like the other container Dsls it has no
             * accessors, so nothing done in its block puts an Action into the container.
             */
            public class Dsl private constructor(
              private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.Builder
            ) {
              public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.Builder):
                    Dsl = Dsl(builder)
              }

              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel =
                  _builder.build()
            }

            /**
             * Dsl for Action. All four fields are strings with no hasX method. An unset field and
             * one set to "" therefore read the same, and after clearX the field reads as "" again.
             */
            public object ActionKt {
              /**
               * Wraps the Action builder for one action { } call. The four string properties below
               * are its only state, and each is read and written straight through the builder.
               */
              public class Dsl private constructor(
                private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.Action.Builder
              ) {
                public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal
                      fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.Action.Builder):
                      Dsl = Dsl(builder)
                }

                /**
                 * Called once per action { } call, after the block has run. A built Action does
                 * not change afterwards, so it can be assigned to several ModuleData or
                 * RecommendApiManualData values.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.Action =
                    _builder.build()

                /**
                 * An unset targetId reads as "". The Kotlin type is non-null, so null can never be
                 * handed to the builder's setter.
                 */
                public var targetId: kotlin.String
                  /**
                   * Reads the builder on every access, so a value assigned earlier in the same
                   * block is visible here. For example, targetId = "a" followed by secondId =
                   * targetId copies "a" into secondId.
                   */
                  @JvmName("getTargetId")
                  get() = _builder.targetId

                  @JvmName("setTargetId")
                  set(value) {
                    // Calls the builder's setter. A later assignment replaces an earlier one, so
                    // targetId = "a" then targetId = "b" leaves "b".
                    _builder.targetId = value
                  }

                /**
                 * Resets targetId to its default. A later read returns "".
                 */
                public fun clearTargetId() {
                  // Assigning "" and calling clearTargetId read back the same, because this field
                  // has no presence check. Either way targetTitle, actionType and secondId keep
                  // their values.
                  _builder.clearTargetId()
                }

                /**
                 * A free-form string. Nothing here restricts it to a fixed set of values.
                 */
                public var actionType: kotlin.String
                  @JvmName("getActionType")
                  get() = _builder.actionType

                  @JvmName("setActionType")
                  set(value) {
                    // Stores the value exactly as given, with no trimming or case change, so
                    // "Open" and "open" remain different values.
                    _builder.actionType = value
                  }

                public fun clearActionType() {
                  // Resets only actionType. targetId, targetTitle and secondId are not touched.
                  _builder.clearActionType()
                }

                /**
                 * A plain string that reads "" when unset. Any value is stored as given, with no
                 * length check here.
                 */
                public var targetTitle: kotlin.String
                  @JvmName("getTargetTitle")
                  get() = _builder.targetTitle

                  @JvmName("setTargetTitle")
                  set(value) {
                    _builder.targetTitle = value
                  }

                public fun clearTargetTitle() {
                  _builder.clearTargetTitle()
                }

                /**
                 * Stored independently of targetId. No setter here checks that the two agree.
                 */
                public var secondId: kotlin.String
                  /**
                   * Reads the builder each time. An unset secondId reads as "" even when targetId
                   * has been set.
                   */
                  @JvmName("getSecondId")
                  get() = _builder.secondId

                  @JvmName("setSecondId")
                  set(value) {
                    _builder.secondId = value
                  }

                public fun clearSecondId() {
                  // Resets secondId to "" without touching targetId.
                  _builder.clearSecondId()
                }
              }
            }
          }

          /**
           * Holds builder functions for ImgtagVer and for the Imgtag values it lists.
           */
          public object imgtagModelKt {
            /**
             * For example, imgtagVer { tag1 += imgtag { id = "a" }; tag3 += listOf(x, y) } returns
             * an ImgtagVer in which tag1 holds one tag, tag3 holds x then y, and tag2 and tag4 are
             * empty.
             */
            @kotlin.jvm.JvmName("-initializeimgtagVer")
            public inline fun imgtagVer(block: ImgtagVerKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.ImgtagVer =
              ImgtagVerKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.ImgtagVer.newBuilder()).apply { block() }._build()

            /**
             * Returns a finished Imgtag. It cannot change afterwards, so the same value can be
             * appended to several tag lists or to several ImgtagVer messages.
             */
            @kotlin.jvm.JvmName("-initializeimgtag")
            public inline fun imgtag(block: ImgtagKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag =
              ImgtagKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag.newBuilder()).apply { block() }._build()

            /**
             * Wraps the imgtagModel container's builder. It has no accessors, so imgtagModel { }
             * yields the default container.
             */
            public class Dsl private constructor(
              private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Builder
            ) {
              public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Builder):
                    Dsl = Dsl(builder)
              }

              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal
                  fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel =
                  _builder.build()
            }

            /**
             * Dsl for Imgtag: two strings, id and text. Neither has a presence check, so "" and
             * unset read the same.
             */
            public object ImgtagKt {
              /**
               * Wraps the Imgtag builder for one imgtag { } call. id and text are its only
               * settable state.
               */
              public class Dsl private constructor(
                private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag.Builder
              ) {
                public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal
                      fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag.Builder):
                      Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag =
                    _builder.build()

                /**
                 * An unset id reads as "". Nothing here checks that ids are unique across the tag
                 * lists of an ImgtagVer.
                 */
                public var id: kotlin.String
                  /**
                   * Reads the builder on each access. An Imgtag built without setting id still has
                   * id "", never null.
                   */
                  @JvmName("getId")
                  get() = _builder.id

                  @JvmName("setId")
                  set(value) {
                    // Stores the id as given. Nothing stops two different Imgtag values from
                    // carrying the same id.
                    _builder.id = value
                  }

                /**
                 * Resets id to "" and leaves text as it was.
                 */
                public fun clearId() {
                  _builder.clearId()
                }

                /**
                 * Independent of id: an Imgtag may have text and an empty id, or an id and empty
                 * text.
                 */
                public var text: kotlin.String
                  @JvmName("getText")
                  get() = _builder.text

                  @JvmName("setText")
                  set(value) {
                    _builder.text = value
                  }

                /**
                 * Resets text to "" without touching id.
                 */
                public fun clearText() {
                  _builder.clearText()
                }
              }
            }

            /**
             * ImgtagVer carries four repeated Imgtag lists, tag1 to tag4. All four have the same
             * element type, so the only thing that tells their extension functions apart is the
             * proxy type argument.
             */
            public object ImgtagVerKt {
              /**
               * The opt-in is needed because the DslList constructor used by the tag getters is
               * marked with this annotation. The Dsl classes that have no repeated field do
               * without it.
               */
              @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
              public class Dsl private constructor(
                private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.ImgtagVer.Builder
              ) {
                /**
                 * Reached only from imgtagVer { }, which passes a fresh ImgtagVer builder, so all
                 * four tag lists start out empty.
                 */
                public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal
                      fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.ImgtagVer.Builder):
                      Dsl = Dsl(builder)
                }

                /**
                 * Builds with each list in append order. Adding a and then b to tag2 yields tag2 =
                 * [a, b] in the message.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.ImgtagVer =
                    _builder.build()

                /**
                 * A proxy class to support `repeated` fields.
                 */
                @com.google.protobuf.kotlin.ProtoDslMarker
                public class Tag1Proxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                /**
                 * Tag1Proxy, declared above, has a private constructor and is never instantiated.
                 * It serves only as the second type argument, so tag1's add, set and clear below
                 * cannot be applied to tag2, tag3 or tag4. Each read wraps the builder's current
                 * tag1 list in a new DslList that gives read access only. Change the list through
                 * the extensions that follow.
                 */
                public val tag1: com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag1Proxy>
                  /**
                   * JvmSynthetic hides this getter from Java, unlike the scalar getters in the
                   * other Dsls, which keep plain JvmName accessors. The tag lists are therefore
                   * reached only from Kotlin through this Dsl.
                   */
                  @kotlin.jvm.JvmSynthetic
                  get() =
                    com.google.protobuf.kotlin.DslList(
                      _builder.getTag1List()
                    )

                /**
                 * On the JVM the proxy type argument is erased, so every add here would compile to
                 * add(DslList, Imgtag). The distinct JvmName values keep tag1 to tag4 from
                 * clashing. For example, tag1.add(x) compiles to addTag1 and tag2.add(x) compiles
                 * to addTag2.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addTag1")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag1Proxy>.add(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag) {
                  // Appends at the end, so list order follows call order. Adding the same Imgtag
                  // twice keeps both copies.
                  _builder.addTag1(value)
                }

                /**
                 * The expression tag1 += x resolves here and has the same effect as tag1.add(x).
                 * The suppression silences the warning about inlining a function that takes no
                 * lambda.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignTag1")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag1Proxy>.plusAssign(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag) {
                  // Resolves to the addTag1 extension above. DslList is a read-only List with no
                  // add member, so no collection method takes the call, and inlining leaves just
                  // the one call to the builder.
                  add(value)
                }

                /**
                 * Appends the elements of values in iteration order. An empty iterable leaves tag1
                 * unchanged.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllTag1")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag1Proxy>.addAll(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag>) {
                  // Hands the whole Iterable to the builder in one call. With tag1 = [a] and
                  // values = listOf(b, c), tag1 becomes [a, b, c].
                  _builder.addAllTag1(values)
                }

                /**
                 * The expression tag1 += listOf(a, b) resolves here. Unlike the single-value
                 * overload, it appends both elements.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllTag1")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag1Proxy>.plusAssign(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag>) {
                  // Kotlin picks this overload over the single-value one when the right-hand side
                  // is an Iterable of Imgtag rather than one Imgtag.
                  addAll(values)
                }

                /**
                 * Replaces the element at index. The index must lie in 0 until the current size,
                 * or the builder's list throws IndexOutOfBoundsException. With two tags added,
                 * tag1[1] = x is valid and tag1[2] = x throws.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setTag1")
                public operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag1Proxy>.set(index: kotlin.Int, value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag) {
                  // Replaces in place, so the size does not change. With tag1 = [a, b], tag1[0] =
                  // c gives [c, b] and b stays at index 1.
                  _builder.setTag1(index, value)
                }

                /**
                 * Empties tag1 only. tag2, tag3 and tag4 are untouched.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearTag1")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag1Proxy>.clear() {
                  // After this, tag1 has size 0, and tag1[0] = x throws until add or addAll puts
                  // an element back.
                  _builder.clearTag1()
                }

                /**
                 * A proxy class to support `repeated` fields.
                 */
                @com.google.protobuf.kotlin.ProtoDslMarker
                public class Tag2Proxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                /**
                 * Same shape as tag1. Tag2Proxy keeps these extensions bound to tag2 alone.
                 */
                public val tag2: com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag2Proxy>
                  /**
                   * Hidden from Java like tag1. From Kotlin, tag2.size and tag2[i] work on it,
                   * since DslList is a List.
                   */
                  @kotlin.jvm.JvmSynthetic
                  get() =
                    com.google.protobuf.kotlin.DslList(
                      _builder.getTag2List()
                    )

                /**
                 * The JvmName addTag2 separates this from the other add overloads, which share the
                 * same erased signature.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addTag2")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag2Proxy>.add(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag) {
                  /**
                   * Appends to tag2 only. The same Imgtag may also sit in tag1, and the two lists
                   * then hold it independently.
                   */
                  _builder.addTag2(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignTag2")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag2Proxy>.plusAssign(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag) {
                  // Delegates to the addTag2 extension, so tag2 += x and tag2.add(x) leave the
                  // same list.
                  add(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllTag2")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag2Proxy>.addAll(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag>) {
                  // Appends in iteration order. With tag2 = [a] and values = listOf(b), tag2
                  // becomes [a, b].
                  _builder.addAllTag2(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllTag2")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag2Proxy>.plusAssign(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag>) {
                  // Any Iterable of Imgtag works here, another tag list included. tag2 += tag1
                  // appends tag1's current elements to tag2 and leaves tag1 as it was, because a
                  // DslList is itself an Iterable.
                  addAll(values)
                }

                /**
                 * Index rules as for tag1: 0 until size, otherwise IndexOutOfBoundsException.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setTag2")
                public operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag2Proxy>.set(index: kotlin.Int, value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag) {
                  // Writes one position of tag2. The other three lists are untouched, even when
                  // they hold the same Imgtag.
                  _builder.setTag2(index, value)
                }

                /**
                 * Clears tag2 only.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearTag2")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag2Proxy>.clear() {
                  _builder.clearTag2()
                }

                /**
                 * A proxy class to support `repeated` fields.
                 */
                @com.google.protobuf.kotlin.ProtoDslMarker
                public class Tag3Proxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                /**
                 * Same shape as tag1. Tag3Proxy keeps these extensions bound to tag3 alone.
                 */
                public val tag3: com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag3Proxy>
                  /**
                   * Hidden from Java like the other tag getters. tag3.isEmpty() stays true until
                   * something is added.
                   */
                  @kotlin.jvm.JvmSynthetic
                  get() =
                    com.google.protobuf.kotlin.DslList(
                      _builder.getTag3List()
                    )

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addTag3")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag3Proxy>.add(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag) {
                  /**
                   * Appends to tag3. The order of the add calls decides the order in the built
                   * ImgtagVer.
                   */
                  _builder.addTag3(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignTag3")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag3Proxy>.plusAssign(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag) {
                  add(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllTag3")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag3Proxy>.addAll(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag>) {
                  _builder.addAllTag3(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllTag3")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag3Proxy>.plusAssign(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag>) {
                  // tag3 += emptyList() resolves here and leaves tag3 unchanged, since there is
                  // nothing to append.
                  addAll(values)
                }

                /**
                 * Index rules as for tag1: 0 until size, otherwise IndexOutOfBoundsException.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setTag3")
                public operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag3Proxy>.set(index: kotlin.Int, value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag) {
                  // Index 0 is valid only once tag3 holds at least one tag. Set never grows the
                  // list.
                  _builder.setTag3(index, value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearTag3")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag3Proxy>.clear() {
                  // Empties tag3 only. A later tag3 += x starts it again at index 0.
                  _builder.clearTag3()
                }

                /**
                 * A proxy class to support `repeated` fields.
                 */
                @com.google.protobuf.kotlin.ProtoDslMarker
                public class Tag4Proxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                /**
                 * Same shape as tag1. Tag4Proxy keeps these extensions bound to tag4 alone.
                 */
                public val tag4: com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag4Proxy>
                  /**
                   * The last of the four tag lists. It follows the same read rules as tag1 and is
                   * typed by its own proxy.
                   */
                  @kotlin.jvm.JvmSynthetic
                  get() =
                    com.google.protobuf.kotlin.DslList(
                      _builder.getTag4List()
                    )

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addTag4")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag4Proxy>.add(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag) {
                  /**
                   * Appends to tag4. Adding the same value twice gives two entries.
                   */
                  _builder.addTag4(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignTag4")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag4Proxy>.plusAssign(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag) {
                  add(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllTag4")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag4Proxy>.addAll(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag>) {
                  _builder.addAllTag4(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllTag4")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag4Proxy>.plusAssign(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag>) {
                  addAll(values)
                }

                /**
                 * Index rules as for tag1: 0 until size, otherwise IndexOutOfBoundsException.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setTag4")
                public operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag4Proxy>.set(index: kotlin.Int, value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag) {
                  // With tag4 = [a, b, c], tag4[2] = d gives [a, b, d], while tag4[3] = d throws.
                  _builder.setTag4(index, value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearTag4")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.Imgtag, Tag4Proxy>.clear() {
                  // Empties tag4 only. The built ImgtagVer still carries whatever tag1, tag2 and
                  // tag3 hold.
                  _builder.clearTag4()
                }
              }
            }
          }

          /**
           * Holds builder functions for Response, Data, Module and ModuleData. Response holds one
           * Data, Data holds a list of Module, and Module holds a list of ModuleData.
           */
          public object pageModelKt {
            /**
             * The JVM name "-initializeresponse" reappears in epgProgramModelKt. It builds a
             * different Response type there, and the two objects keep them apart.
             */
            @kotlin.jvm.JvmName("-initializeresponse")
            public inline fun response(block: ResponseKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Response =
              ResponseKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Response.newBuilder()).apply { block() }._build()

            /**
             * Builds a Data for Response.data. For example, data { feedId = "f"; feedModuleList +=
             * module { moduleId = "m1" } } yields feedId "f" and a list holding one module.
             */
            @kotlin.jvm.JvmName("-initializedata")
            public inline fun data(block: DataKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Data =
              DataKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Data.newBuilder()).apply { block() }._build()

            /**
             * Builds a Module to append to Data.feedModuleList. Its own lists take ModuleData and
             * TvChannelListData values built beforehand with their own functions.
             */
            @kotlin.jvm.JvmName("-initializemodule")
            public inline fun module(block: ModuleKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module =
              ModuleKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module.newBuilder()).apply { block() }._build()

            /**
             * Builds a ModuleData to append to Module.dataList. An Action or ImgtagVer inside it
             * is built first with its own function and then assigned.
             */
            @kotlin.jvm.JvmName("-initializemoduleData")
            public inline fun moduleData(block: ModuleDataKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData =
              ModuleDataKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData.newBuilder()).apply { block() }._build()

            /**
             * Wraps the pageModel container's builder. It has no accessors, so pageModel { }
             * yields the default container.
             */
            public class Dsl private constructor(
              private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Builder
            ) {
              public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Builder):
                    Dsl = Dsl(builder)
              }

              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel =
                  _builder.build()
            }

            /**
             * Dsl for pageModel.Response: a numeric code, a message string and an embedded Data.
             */
            public object ResponseKt {
              /**
               * Wraps the Response builder for one response { } call. code, data and message are
               * its only fields.
               */
              public class Dsl private constructor(
                private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Response.Builder
              ) {
                public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal
                      fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Response.Builder):
                      Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Response =
                    _builder.build()

                /**
                 * An unset code reads as 0, the same as an explicit 0. There is no hasCode to tell
                 * them apart.
                 */
                public var code: kotlin.Int
                  /**
                   * Reads the builder each time. code stays 0 until it is assigned.
                   */
                  @JvmName("getCode")
                  get() = _builder.code

                  @JvmName("setCode")
                  set(value) {
                    // Any Int is stored, negative values included. Nothing here links code to
                    // message.
                    _builder.code = value
                  }

                public fun clearCode() {
                  // Resets code to 0, which a reader cannot tell apart from an explicit 0.
                  _builder.clearCode()
                }

                /**
                 * When data is unset this returns the default Data instance, never null. Use
                 * hasData() to tell an absent Data from an empty one.
                 */
                public var data: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Data
                  /**
                   * The returned Data is immutable, so data.feedId = ... does not compile here. To
                   * change it, build a changed copy and assign that, e.g. data =
                   * data.toBuilder().setFeedId("f").build().
                   */
                  @JvmName("getData")
                  get() = _builder.data

                  /**
                   * Stores the given Data. A built Data is immutable, so changes made afterwards
                   * to the builder it came from do not reach it.
                   */
                  @JvmName("setData")
                  set(value) {
                    _builder.data = value
                  }

                /**
                 * After this call hasData() returns false and data reads as the default instance
                 * again.
                 */
                public fun clearData() {
                  _builder.clearData()
                }

                /**
                 * @return Whether the data field is set.
                 */
                public fun hasData(): kotlin.Boolean {
                  // Becomes true after any assignment, even data = data { }, whose contents equal
                  // the default. That is exactly the case the getter alone cannot tell apart.
                  return _builder.hasData()
                }

                /**
                 * An unset message reads as "". No hasMessage exists.
                 */
                public var message: kotlin.String
                  /**
                   * Reads the builder. message stays "" until assigned and does not depend on
                   * code.
                   */
                  @JvmName("getMessage")
                  get() = _builder.message

                  @JvmName("setMessage")
                  set(value) {
                    _builder.message = value
                  }

                public fun clearMessage() {
                  // Resets message to "" and leaves code and data as they were.
                  _builder.clearMessage()
                }
              }
            }

            /**
             * Dsl for Data: a feedId string and a repeated list of Module.
             */
            public object DataKt {
              @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
              public class Dsl private constructor(
                private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Data.Builder
              ) {
                public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal
                      fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Data.Builder):
                      Dsl = Dsl(builder)
                }

                /**
                 * Builds the Data with feedModuleList in append order. When no modules were added,
                 * the list is empty rather than absent.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Data =
                    _builder.build()

                /**
                 * A plain string that reads "" when unset. Data has no hasFeedId.
                 */
                public var feedId: kotlin.String
                  @JvmName("getFeedId")
                  get() = _builder.feedId

                  @JvmName("setFeedId")
                  set(value) {
                    _builder.feedId = value
                  }

                public fun clearFeedId() {
                  // Resets feedId to "" and leaves feedModuleList as it was.
                  _builder.clearFeedId()
                }

                /**
                 * A proxy class to support `repeated` fields.
                 */
                @com.google.protobuf.kotlin.ProtoDslMarker
                public class FeedModuleListProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                /**
                 * Each read wraps the current list in a new read-only DslList. Use the extensions
                 * below to change it.
                 */
                public val feedModuleList: com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module, FeedModuleListProxy>
                  /**
                   * Hidden from Java. From Kotlin, feedModuleList.size gives the number of modules
                   * added so far.
                   */
                  @kotlin.jvm.JvmSynthetic
                  get() =
                    com.google.protobuf.kotlin.DslList(
                      _builder.getFeedModuleListList()
                    )

                /**
                 * JvmName keeps this add apart from the add overloads of other repeated fields
                 * after type erasure.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addFeedModuleList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module, FeedModuleListProxy>.add(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module) {
                  /**
                   * Appends at the end, so the order of modules follows call order.
                   */
                  _builder.addFeedModuleList(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignFeedModuleList")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module, FeedModuleListProxy>.plusAssign(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module) {
                  // Delegates to the addFeedModuleList extension, so feedModuleList += module { }
                  // appends exactly one module.
                  add(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllFeedModuleList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module, FeedModuleListProxy>.addAll(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module>) {
                  // With feedModuleList = [m1] and values = listOf(m2, m3), the list becomes [m1,
                  // m2, m3].
                  _builder.addAllFeedModuleList(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllFeedModuleList")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module, FeedModuleListProxy>.plusAssign(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module>) {
                  addAll(values)
                }

                /**
                 * The index must lie in 0 until the current size of feedModuleList, otherwise
                 * IndexOutOfBoundsException.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setFeedModuleList")
                public operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module, FeedModuleListProxy>.set(index: kotlin.Int, value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module) {
                  // Replaces one module in place. With two modules, feedModuleList[1] = m replaces
                  // the second one and the size stays 2.
                  _builder.setFeedModuleList(index, value)
                }

                /**
                 * Removes every module. feedId is untouched.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearFeedModuleList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module, FeedModuleListProxy>.clear() {
                  _builder.clearFeedModuleList()
                }
              }
            }

            /**
             * Dsl for Module. Besides its display fields, it has four data slots: dataList,
             * dataRecommendApi, dataTvChannelList and dataVipModule. Nothing here requires that
             * only one of them be filled, and nothing ties them to moduleType.
             */
            public object ModuleKt {
              @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
              public class Dsl private constructor(
                private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module.Builder
              ) {
                public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal
                      fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module.Builder):
                      Dsl = Dsl(builder)
                }

                /**
                 * Builds the Module with dataList and dataTvChannelList each in append order.
                 * Unset message slots read back as their default instances.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.Module =
                    _builder.build()

                /**
                 * An unset moduleId reads as "". Nothing here checks uniqueness within a Data's
                 * module list.
                 */
                public var moduleId: kotlin.String
                  /**
                   * Reads the builder each time. An unset moduleId reads as "".
                   */
                  @JvmName("getModuleId")
                  get() = _builder.moduleId

                  @JvmName("setModuleId")
                  set(value) {
                    // Stores the id as given. Two modules in one Data may carry the same moduleId.
                    _builder.moduleId = value
                  }

                public fun clearModuleId() {
                  _builder.clearModuleId()
                }

                /**
                 * A free-form string. Nothing here checks it against which of the four data slots
                 * is filled.
                 */
                public var moduleType: kotlin.String
                  @JvmName("getModuleType")
                  get() = _builder.moduleType

                  @JvmName("setModuleType")
                  set(value) {
                    _builder.moduleType = value
                  }

                public fun clearModuleType() {
                  _builder.clearModuleType()
                }

                /**
                 * A proxy class to support `repeated` fields.
                 */
                @com.google.protobuf.kotlin.ProtoDslMarker
                public class DataListProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                /**
                 * A list of ModuleData, separate from dataTvChannelList further down. Each read
                 * wraps the current list in a new read-only DslList.
                 */
                public val dataList: com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData, DataListProxy>
                  /**
                   * Hidden from Java. dataList.size and dataList[i] read the ModuleData entries
                   * added so far.
                   */
                  @kotlin.jvm.JvmSynthetic
                  get() =
                    com.google.protobuf.kotlin.DslList(
                      _builder.getDataListList()
                    )

                /**
                 * DataListProxy here is this Dsl's own nested class. epgProgramModel's Response
                 * declares another with the same simple name, and the two are distinct types.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addDataList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData, DataListProxy>.add(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData) {
                  /**
                   * Appends one ModuleData to dataList. dataTvChannelList, dataRecommendApi and
                   * dataVipModule stay as they were.
                   */
                  _builder.addDataList(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignDataList")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData, DataListProxy>.plusAssign(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData) {
                  add(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllDataList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData, DataListProxy>.addAll(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData>) {
                  // With dataList = [a] and values = listOf(b, c), dataList becomes [a, b, c].
                  _builder.addAllDataList(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllDataList")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData, DataListProxy>.plusAssign(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData>) {
                  // module { dataList += listOf(a, b) } resolves here and appends both entries in
                  // that order.
                  addAll(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setDataList")
                public operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData, DataListProxy>.set(index: kotlin.Int, value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData) {
                  // The index must lie in 0 until the current dataList size, otherwise
                  // IndexOutOfBoundsException.
                  _builder.setDataList(index, value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearDataList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData, DataListProxy>.clear() {
                  // Empties dataList only. The other list and the message slots keep their
                  // contents.
                  _builder.clearDataList()
                }

                /**
                 * A display string that reads "" when unset. It is stored apart from titlePic and
                 * titleIcon.
                 */
                public var title: kotlin.String
                  @JvmName("getTitle")
                  get() = _builder.title

                  @JvmName("setTitle")
                  set(value) {
                    _builder.title = value
                  }

                public fun clearTitle() {
                  _builder.clearTitle()
                }

                /**
                 * Stored as given. Nothing here parses or checks its contents.
                 */
                public var bgColor: kotlin.String
                  @JvmName("getBgColor")
                  get() = _builder.bgColor

                  @JvmName("setBgColor")
                  set(value) {
                    _builder.bgColor = value
                  }

                public fun clearBgColor() {
                  _builder.clearBgColor()
                }

                /**
                 * A string field that reads "" when unset, stored apart from bgColor.
                 */
                public var bg: kotlin.String
                  @JvmName("getBg")
                  get() = _builder.bg

                  @JvmName("setBg")
                  set(value) {
                    _builder.bg = value
                  }

                public fun clearBg() {
                  _builder.clearBg()
                }

                /**
                 * An unset row reads as 0. No check here ties row to rowNum or keeps either
                 * non-negative.
                 */
                public var row: kotlin.Int
                  /**
                   * Reads the builder. row is 0 until it is assigned.
                   */
                  @JvmName("getRow")
                  get() = _builder.row

                  @JvmName("setRow")
                  set(value) {
                    // Any Int is stored, including 0 and negative values.
                    _builder.row = value
                  }

                public fun clearRow() {
                  _builder.clearRow()
                }

                /**
                 * An independent Int that reads 0 when unset. Assigning row does not change it.
                 */
                public var rowNum: kotlin.Int
                  @JvmName("getRowNum")
                  get() = _builder.rowNum

                  @JvmName("setRowNum")
                  set(value) {
                    _builder.rowNum = value
                  }

                public fun clearRowNum() {
                  _builder.clearRowNum()
                }

                /**
                 * An unset showMore reads as false. Nothing here links it to showMoreUrl, which
                 * can be set or left "" independently.
                 */
                public var showMore: kotlin.Boolean
                  @JvmName("getShowMore")
                  get() = _builder.showMore

                  @JvmName("setShowMore")
                  set(value) {
                    // Stores the flag. showMore = true with showMoreUrl left "" is an accepted
                    // combination here.
                    _builder.showMore = value
                  }

                public fun clearShowMore() {
                  _builder.clearShowMore()
                }

                /**
                 * A plain string that reads "" when unset. It is stored whether or not showMore is
                 * true.
                 */
                public var showMoreUrl: kotlin.String
                  @JvmName("getShowMoreUrl")
                  get() = _builder.showMoreUrl

                  @JvmName("setShowMoreUrl")
                  set(value) {
                    _builder.showMoreUrl = value
                  }

                public fun clearShowMoreUrl() {
                  _builder.clearShowMoreUrl()
                }

                /**
                 * Each of the show flags reads false when unset. They are not checked against one
                 * another.
                 */
                public var showChange: kotlin.Boolean
                  @JvmName("getShowChange")
                  get() = _builder.showChange

                  @JvmName("setShowChange")
                  set(value) {
                    _builder.showChange = value
                  }

                public fun clearShowChange() {
                  _builder.clearShowChange()
                }

                /**
                 * A flag that reads false when unset. Setting showPagination leaves showChange and
                 * showMore as they were.
                 */
                public var showPagination: kotlin.Boolean
                  @JvmName("getShowPagination")
                  get() = _builder.showPagination

                  @JvmName("setShowPagination")
                  set(value) {
                    _builder.showPagination = value
                  }

                public fun clearShowPagination() {
                  _builder.clearShowPagination()
                }

                /**
                 * A free-form string. Nothing here ties it to which data slot is filled.
                 */
                public var dataSource: kotlin.String
                  @JvmName("getDataSource")
                  get() = _builder.dataSource

                  @JvmName("setDataSource")
                  set(value) {
                    _builder.dataSource = value
                  }

                public fun clearDataSource() {
                  _builder.clearDataSource()
                }

                /**
                 * When unset this returns the default RecommendApiData, never null. Use
                 * hasDataRecommendApi() to tell the two cases apart.
                 */
                public var dataRecommendApi: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiData
                  /**
                   * The returned RecommendApiData is immutable. To change one of its fields, build
                   * a new value and assign it.
                   */
                  @JvmName("getDataRecommendApi")
                  get() = _builder.dataRecommendApi

                  @JvmName("setDataRecommendApi")
                  set(value) {
                    // Assigning any RecommendApiData, even an empty recommendApiData { }, makes
                    // hasDataRecommendApi() return true.
                    _builder.dataRecommendApi = value
                  }

                /**
                 * After this call hasDataRecommendApi() returns false.
                 */
                public fun clearDataRecommendApi() {
                  _builder.clearDataRecommendApi()
                }

                /**
                 * @return Whether the dataRecommendApi field is set.
                 */
                public fun hasDataRecommendApi(): kotlin.Boolean {
                  return _builder.hasDataRecommendApi()
                }

                /**
                 * A proxy class to support `repeated` fields.
                 */
                @com.google.protobuf.kotlin.ProtoDslMarker
                public class DataTvChannelListProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                /**
                 * A list of TvChannelListData. It is a separate list from dataList, and the two
                 * are not kept in step.
                 */
                public val dataTvChannelList: com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData, DataTvChannelListProxy>
                  /**
                   * Hidden from Java. dataTvChannelList.size counts only TvChannelListData
                   * entries, never dataList's ModuleData.
                   */
                  @kotlin.jvm.JvmSynthetic
                  get() =
                    com.google.protobuf.kotlin.DslList(
                      _builder.getDataTvChannelListList()
                    )

                /**
                 * JvmName separates this add from dataList's add, which would otherwise share the
                 * erased JVM signature.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addDataTvChannelList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData, DataTvChannelListProxy>.add(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData) {
                  /**
                   * Appends one channel entry. The order of the calls becomes the order in the
                   * built Module.
                   */
                  _builder.addDataTvChannelList(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignDataTvChannelList")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData, DataTvChannelListProxy>.plusAssign(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData) {
                  add(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllDataTvChannelList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData, DataTvChannelListProxy>.addAll(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData>) {
                  // With dataTvChannelList = [c1] and values = listOf(c2), the list becomes [c1,
                  // c2].
                  _builder.addAllDataTvChannelList(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllDataTvChannelList")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData, DataTvChannelListProxy>.plusAssign(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData>) {
                  addAll(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setDataTvChannelList")
                public operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData, DataTvChannelListProxy>.set(index: kotlin.Int, value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData) {
                  // The index must lie in 0 until the current dataTvChannelList size, otherwise
                  // IndexOutOfBoundsException.
                  _builder.setDataTvChannelList(index, value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearDataTvChannelList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData, DataTvChannelListProxy>.clear() {
                  // Empties dataTvChannelList only. dataList keeps its entries.
                  _builder.clearDataTvChannelList()
                }

                /**
                 * A free-form string that reads "" when unset, stored apart from exString2.
                 */
                public var exString: kotlin.String
                  @JvmName("getExString")
                  get() = _builder.exString

                  @JvmName("setExString")
                  set(value) {
                    _builder.exString = value
                  }

                public fun clearExString() {
                  _builder.clearExString()
                }

                /**
                 * A plain string, stored apart from title and titleIcon.
                 */
                public var titlePic: kotlin.String
                  @JvmName("getTitlePic")
                  get() = _builder.titlePic

                  @JvmName("setTitlePic")
                  set(value) {
                    _builder.titlePic = value
                  }

                public fun clearTitlePic() {
                  _builder.clearTitlePic()
                }

                /**
                 * When unset this returns the default VipModuleData, never null. Use
                 * hasDataVipModule() to check presence.
                 */
                public var dataVipModule: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel.VipModuleData
                  /**
                   * Reads the builder. When unset it gives the default VipModuleData, whose
                   * dataType and displayText both read "".
                   */
                  @JvmName("getDataVipModule")
                  get() = _builder.dataVipModule

                  @JvmName("setDataVipModule")
                  set(value) {
                    // Assigning any VipModuleData, an empty one included, makes hasDataVipModule()
                    // return true.
                    _builder.dataVipModule = value
                  }

                public fun clearDataVipModule() {
                  // Clears the slot. hasDataVipModule() then returns false and the getter returns
                  // the default instance again.
                  _builder.clearDataVipModule()
                }

                /**
                 * @return Whether the dataVipModule field is set.
                 */
                public fun hasDataVipModule(): kotlin.Boolean {
                  return _builder.hasDataVipModule()
                }

                /**
                 * A second free-form string, independent of exString. Clearing one leaves the
                 * other.
                 */
                public var exString2: kotlin.String
                  @JvmName("getExString2")
                  get() = _builder.exString2

                  @JvmName("setExString2")
                  set(value) {
                    _builder.exString2 = value
                  }

                public fun clearExString2() {
                  _builder.clearExString2()
                }

                /**
                 * A plain string that reads "" when unset. It is stored apart from titlePic.
                 */
                public var titleIcon: kotlin.String
                  @JvmName("getTitleIcon")
                  get() = _builder.titleIcon

                  @JvmName("setTitleIcon")
                  set(value) {
                    _builder.titleIcon = value
                  }

                public fun clearTitleIcon() {
                  _builder.clearTitleIcon()
                }
              }
            }

            /**
             * Dsl for ModuleData: an optional Action message plus display and identifier fields.
             * All the scalar fields lack presence checks.
             */
            public object ModuleDataKt {
              /**
               * Wraps the ModuleData builder for one moduleData { } call. The Dsl classes carry no
               * DSL marker, so a name this class lacks resolves against an enclosing Dsl. For
               * example, in module { dataList += moduleData { moduleId = "x" } } the assignment
               * sets the enclosing Module's moduleId, because ModuleData has no such property.
               */
              public class Dsl private constructor(
                private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData.Builder
              ) {
                public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal
                      fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData.Builder):
                      Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.pageModel.ModuleData =
                    _builder.build()

                /**
                 * When unset this returns the default Action, whose four strings all read as "".
                 * Use hasAction() to tell an absent action from an empty one.
                 */
                public var action: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.Action
                  /**
                   * When unset this gives the default Action, so action.targetId reads "" either
                   * way. hasAction() is the only presence test.
                   */
                  @JvmName("getAction")
                  get() = _builder.action

                  @JvmName("setAction")
                  set(value) {
                    // Stores the given Action. Assigning action { } with an empty block still
                    // makes hasAction() true.
                    _builder.action = value
                  }

                /**
                 * After this call hasAction() returns false.
                 */
                public fun clearAction() {
                  _builder.clearAction()
                }

                /**
                 * @return Whether the action field is set.
                 */
                public fun hasAction(): kotlin.Boolean {
                  return _builder.hasAction()
                }

                /**
                 * A free-form string that reads "" when unset. Nothing here checks it against
                 * which other fields are filled.
                 */
                public var dataType: kotlin.String
                  @JvmName("getDataType")
                  get() = _builder.dataType

                  @JvmName("setDataType")
                  set(value) {
                    _builder.dataType = value
                  }

                public fun clearDataType() {
                  _builder.clearDataType()
                }

                /**
                 * This is ModuleData's own title, stored apart from Module.title. A ModuleData
                 * placed in a Module does not take the Module's title.
                 */
                public var title: kotlin.String
                  @JvmName("getTitle")
                  get() = _builder.title

                  @JvmName("setTitle")
                  set(value) {
                    _builder.title = value
                  }

                public fun clearTitle() {
                  _builder.clearTitle()
                }

                /**
                 * A plain string that reads "" when unset, independent of title.
                 */
                public var subTitle: kotlin.String
                  @JvmName("getSubTitle")
                  get() = _builder.subTitle

                  @JvmName("setSubTitle")
                  set(value) {
                    _builder.subTitle = value
                  }

                public fun clearSubTitle() {
                  _builder.clearSubTitle()
                }

                /**
                 * Stored as given. Nothing here parses or checks its contents.
                 */
                public var coverUrl: kotlin.String
                  @JvmName("getCoverUrl")
                  get() = _builder.coverUrl

                  @JvmName("setCoverUrl")
                  set(value) {
                    _builder.coverUrl = value
                  }

                public fun clearCoverUrl() {
                  _builder.clearCoverUrl()
                }

                /**
                 * A plain string. Nothing here parses it.
                 */
                public var topBarColor: kotlin.String
                  @JvmName("getTopBarColor")
                  get() = _builder.topBarColor

                  @JvmName("setTopBarColor")
                  set(value) {
                    _builder.topBarColor = value
                  }

                public fun clearTopBarColor() {
                  _builder.clearTopBarColor()
                }

                /**
                 * cpId, cpName and cpAvatar are three independent strings. Setting one leaves the
                 * other two as they were.
                 */
                public var cpId: kotlin.String
                  @JvmName("getCpId")
                  get() = _builder.cpId

                  @JvmName("setCpId")
                  set(value) {
                    _builder.cpId = value
                  }

                public fun clearCpId() {
                  _builder.clearCpId()
                }

                public var cpName: kotlin.String
                  @JvmName("getCpName")
                  get() = _builder.cpName

                  @JvmName("setCpName")
                  set(value) {
                    _builder.cpName = value
                  }

                public fun clearCpName() {
                  _builder.clearCpName()
                }

                public var cpAvatar: kotlin.String
                  @JvmName("getCpAvatar")
                  get() = _builder.cpAvatar

                  @JvmName("setCpAvatar")
                  set(value) {
                    _builder.cpAvatar = value
                  }

                public fun clearCpAvatar() {
                  _builder.clearCpAvatar()
                }

                /**
                 * A Kotlin property whose name starts with "is" would get the JVM accessors isVip
                 * and setVip. The explicit JvmName values keep them as getIsVip and setIsVip,
                 * matching the builder. An unset value reads as false.
                 */
                public var isVip: kotlin.Boolean
                  @JvmName("getIsVip")
                  get() = _builder.isVip

                  @JvmName("setIsVip")
                  set(value) {
                    // Stores the flag. isVip = false cannot be told apart from never setting it.
                    _builder.isVip = value
                  }

                public fun clearIsVip() {
                  _builder.clearIsVip()
                }

                /**
                 * Stored separately from vid below. No setter here keeps the two equal.
                 */
                public var playVid: kotlin.String
                  @JvmName("getPlayVid")
                  get() = _builder.playVid

                  @JvmName("setPlayVid")
                  set(value) {
                    _builder.playVid = value
                  }

                public fun clearPlayVid() {
                  _builder.clearPlayVid()
                }

                /**
                 * vid reads "" when unset, even when playVid is set. Each field has to be read for
                 * its own value.
                 */
                public var vid: kotlin.String
                  @JvmName("getVid")
                  get() = _builder.vid

                  @JvmName("setVid")
                  set(value) {
                    _builder.vid = value
                  }

                public fun clearVid() {
                  _builder.clearVid()
                }

                /**
                 * A plain string that reads "" when unset. cid, pid and lid are set independently
                 * of one another.
                 */
                public var cid: kotlin.String
                  @JvmName("getCid")
                  get() = _builder.cid

                  @JvmName("setCid")
                  set(value) {
                    _builder.cid = value
                  }

                public fun clearCid() {
                  _builder.clearCid()
                }

                public var pid: kotlin.String
                  @JvmName("getPid")
                  get() = _builder.pid

                  @JvmName("setPid")
                  set(value) {
                    _builder.pid = value
                  }

                public fun clearPid() {
                  _builder.clearPid()
                }

                public var lid: kotlin.String
                  @JvmName("getLid")
                  get() = _builder.lid

                  @JvmName("setLid")
                  set(value) {
                    _builder.lid = value
                  }

                public fun clearLid() {
                  _builder.clearLid()
                }

                /**
                 * Stored as given. Nothing here parses it or checks it against action.
                 */
                public var linkUrl: kotlin.String
                  @JvmName("getLinkUrl")
                  get() = _builder.linkUrl

                  @JvmName("setLinkUrl")
                  set(value) {
                    _builder.linkUrl = value
                  }

                public fun clearLinkUrl() {
                  _builder.clearLinkUrl()
                }

                /**
                 * An unset duration reads as 0. Nothing here checks its sign or range.
                 */
                public var duration: kotlin.Int
                  /**
                   * Reads the builder. duration is 0 until assigned and is stored apart from
                   * vidNum and updateNum.
                   */
                  @JvmName("getDuration")
                  get() = _builder.duration

                  @JvmName("setDuration")
                  set(value) {
                    _builder.duration = value
                  }

                public fun clearDuration() {
                  _builder.clearDuration()
                }

                /**
                 * A free-form string, independent of exString2 and of Module.exString.
                 */
                public var exString: kotlin.String
                  @JvmName("getExString")
                  get() = _builder.exString

                  @JvmName("setExString")
                  set(value) {
                    _builder.exString = value
                  }

                public fun clearExString() {
                  _builder.clearExString()
                }

                /**
                 * When unset this returns the default ImgtagVer, with all four tag lists empty.
                 * Use hasImgtagVer() to check presence.
                 */
                public var imgtagVer: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.ImgtagVer
                  /**
                   * Reads the builder. When unset it gives an ImgtagVer with four empty lists,
                   * which looks the same as an assigned empty one.
                   */
                  @JvmName("getImgtagVer")
                  get() = _builder.imgtagVer

                  @JvmName("setImgtagVer")
                  set(value) {
                    // Stores the given ImgtagVer. Any assignment, even imgtagVer { }, makes
                    // hasImgtagVer() true.
                    _builder.imgtagVer = value
                  }

                /**
                 * Clears the slot. hasImgtagVer() then returns false and the getter gives the
                 * default ImgtagVer again.
                 */
                public fun clearImgtagVer() {
                  _builder.clearImgtagVer()
                }

                /**
                 * @return Whether the imgtagVer field is set.
                 */
                public fun hasImgtagVer(): kotlin.Boolean {
                  return _builder.hasImgtagVer()
                }

                /**
                 * vidNum and updateNum are independent Ints, each reading 0 when unset. No check
                 * keeps updateNum at or below vidNum.
                 */
                public var vidNum: kotlin.Int
                  @JvmName("getVidNum")
                  get() = _builder.vidNum

                  @JvmName("setVidNum")
                  set(value) {
                    _builder.vidNum = value
                  }

                public fun clearVidNum() {
                  _builder.clearVidNum()
                }

                /**
                 * An independent Int that reads 0 when unset. Assigning vidNum leaves it
                 * unchanged.
                 */
                public var updateNum: kotlin.Int
                  @JvmName("getUpdateNum")
                  get() = _builder.updateNum

                  @JvmName("setUpdateNum")
                  set(value) {
                    _builder.updateNum = value
                  }

                public fun clearUpdateNum() {
                  _builder.clearUpdateNum()
                }

                /**
                 * A second free-form string, stored apart from exString.
                 */
                public var exString2: kotlin.String
                  @JvmName("getExString2")
                  get() = _builder.exString2

                  @JvmName("setExString2")
                  set(value) {
                    _builder.exString2 = value
                  }

                public fun clearExString2() {
                  _builder.clearExString2()
                }
              }
            }
          }

          /**
           * Holds builder functions for RecommendApiData and the RecommendApiManualData entries it
           * lists.
           */
          public object recommendApiModelKt {
            /**
             * For example, recommendApiData { sceneId = "s"; recommendNum = 4; manualDataList +=
             * recommendApiManualData { position = 1 } } gives one manual entry and recommendNum 4,
             * and nothing here compares the two.
             */
            @kotlin.jvm.JvmName("-initializerecommendApiData")
            public inline fun recommendApiData(block: RecommendApiDataKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiData =
              RecommendApiDataKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiData.newBuilder()).apply { block() }._build()

            /**
             * Builds one entry for RecommendApiData.manualDataList. Its action and imgtagVer slots
             * take values built with actionModelKt.action and imgtagModelKt.imgtagVer.
             */
            @kotlin.jvm.JvmName("-initializerecommendApiManualData")
            public inline fun recommendApiManualData(block: RecommendApiManualDataKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData =
              RecommendApiManualDataKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData.newBuilder()).apply { block() }._build()

            public class Dsl private constructor(
              private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.Builder
            ) {
              public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.Builder):
                    Dsl = Dsl(builder)
              }

              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal
                  fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel =
                  _builder.build()
            }

            /**
             * Dsl for RecommendApiData. Here, action is a plain String, unlike the Action message
             * field of the same name on ModuleData and RecommendApiManualData.
             */
            public object RecommendApiDataKt {
              @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
              public class Dsl private constructor(
                private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiData.Builder
              ) {
                public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal
                      fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiData.Builder):
                      Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiData =
                    _builder.build()

                /**
                 * A free-form string that reads "" when unset. It is stored apart from the
                 * dataType of each manual entry.
                 */
                public var dataType: kotlin.String
                  @JvmName("getDataType")
                  get() = _builder.dataType

                  @JvmName("setDataType")
                  set(value) {
                    _builder.dataType = value
                  }

                public fun clearDataType() {
                  _builder.clearDataType()
                }

                /**
                 * Stored as given. Nothing here checks its format.
                 */
                public var sceneId: kotlin.String
                  @JvmName("getSceneId")
                  get() = _builder.sceneId

                  @JvmName("setSceneId")
                  set(value) {
                    _builder.sceneId = value
                  }

                public fun clearSceneId() {
                  _builder.clearSceneId()
                }

                /**
                 * A single string field despite the plural name. Nothing here splits or checks it.
                 */
                public var categoryIds: kotlin.String
                  @JvmName("getCategoryIds")
                  get() = _builder.categoryIds

                  @JvmName("setCategoryIds")
                  set(value) {
                    _builder.categoryIds = value
                  }

                public fun clearCategoryIds() {
                  _builder.clearCategoryIds()
                }

                /**
                 * An unset recommendNum reads as 0. Nothing here ties it to the size of
                 * manualDataList.
                 */
                public var recommendNum: kotlin.Int
                  /**
                   * Reads the builder. recommendNum is 0 until it is assigned.
                   */
                  @JvmName("getRecommendNum")
                  get() = _builder.recommendNum

                  @JvmName("setRecommendNum")
                  set(value) {
                    // Any Int is stored, negative values included. Setting it does not trim or
                    // grow manualDataList.
                    _builder.recommendNum = value
                  }

                public fun clearRecommendNum() {
                  _builder.clearRecommendNum()
                }

                /**
                 * A plain string that reads "" when unset. Nothing here parses it.
                 */
                public var path: kotlin.String
                  @JvmName("getPath")
                  get() = _builder.path

                  @JvmName("setPath")
                  set(value) {
                    _builder.path = value
                  }

                public fun clearPath() {
                  _builder.clearPath()
                }

                /**
                 * A String despite the "is" prefix. The JvmName values keep the accessors as
                 * getIsFilter and setIsFilter instead of the names Kotlin would pick for an "is"
                 * property.
                 */
                public var isFilter: kotlin.String
                  @JvmName("getIsFilter")
                  get() = _builder.isFilter

                  @JvmName("setIsFilter")
                  set(value) {
                    // Stores the string as given. Nothing here maps it to a Boolean, so "true" and
                    // "1" remain different values.
                    _builder.isFilter = value
                  }

                public fun clearIsFilter() {
                  _builder.clearIsFilter()
                }

                /**
                 * A proxy class to support `repeated` fields.
                 */
                @com.google.protobuf.kotlin.ProtoDslMarker
                public class ManualDataListProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                /**
                 * Each read wraps the current list in a new read-only DslList. Change it through
                 * the extensions below.
                 */
                public val manualDataList: com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData, ManualDataListProxy>
                  /**
                   * Hidden from Java. manualDataList.size gives the entries added so far,
                   * independent of recommendNum.
                   */
                  @kotlin.jvm.JvmSynthetic
                  get() =
                    com.google.protobuf.kotlin.DslList(
                      _builder.getManualDataListList()
                    )

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addManualDataList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData, ManualDataListProxy>.add(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData) {
                  /**
                   * Appends one entry. The entry's own position field is not updated to match
                   * where it lands.
                   */
                  _builder.addManualDataList(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignManualDataList")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData, ManualDataListProxy>.plusAssign(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData) {
                  add(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllManualDataList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData, ManualDataListProxy>.addAll(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData>) {
                  // With manualDataList = [a] and values = listOf(b, c), the list becomes [a, b,
                  // c].
                  _builder.addAllManualDataList(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllManualDataList")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData, ManualDataListProxy>.plusAssign(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData>) {
                  addAll(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setManualDataList")
                public operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData, ManualDataListProxy>.set(index: kotlin.Int, value: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData) {
                  // The index must lie in 0 until the current manualDataList size, otherwise
                  // IndexOutOfBoundsException.
                  _builder.setManualDataList(index, value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearManualDataList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData, ManualDataListProxy>.clear() {
                  // Empties manualDataList only. recommendNum and the string fields keep their
                  // values.
                  _builder.clearManualDataList()
                }

                /**
                 * A string field. It holds no Action message, so there is no hasAction here.
                 */
                public var action: kotlin.String
                  /**
                   * Reads the builder. action is "" until it is assigned.
                   */
                  @JvmName("getAction")
                  get() = _builder.action

                  @JvmName("setAction")
                  set(value) {
                    _builder.action = value
                  }

                public fun clearAction() {
                  _builder.clearAction()
                }
              }
            }

            /**
             * Dsl for RecommendApiManualData. Its fields mostly mirror ModuleData, and it adds
             * position.
             */
            public object RecommendApiManualDataKt {
              /**
               * Wraps the RecommendApiManualData builder for one recommendApiManualData { } call.
               * Unlike RecommendApiData, its action is an Action message.
               */
              public class Dsl private constructor(
                private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData.Builder
              ) {
                public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal
                      fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData.Builder):
                      Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.recommendApiModel.RecommendApiManualData =
                    _builder.build()

                /**
                 * When unset this returns the default Action, never null. Use hasAction() to check
                 * presence.
                 */
                public var action: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.actionModel.Action
                  /**
                   * When unset this gives the default Action, whose four strings all read "".
                   */
                  @JvmName("getAction")
                  get() = _builder.action

                  @JvmName("setAction")
                  set(value) {
                    // Stores the given Action. Any assignment, even action { }, makes hasAction()
                    // true.
                    _builder.action = value
                  }

                public fun clearAction() {
                  // Clears the slot. hasAction() then returns false and the getter gives the
                  // default Action again.
                  _builder.clearAction()
                }

                /**
                 * @return Whether the action field is set.
                 */
                public fun hasAction(): kotlin.Boolean {
                  return _builder.hasAction()
                }

                /**
                 * A free-form string that reads "" when unset, stored apart from
                 * RecommendApiData.dataType.
                 */
                public var dataType: kotlin.String
                  @JvmName("getDataType")
                  get() = _builder.dataType

                  @JvmName("setDataType")
                  set(value) {
                    _builder.dataType = value
                  }

                public fun clearDataType() {
                  _builder.clearDataType()
                }

                public var title: kotlin.String
                  @JvmName("getTitle")
                  get() = _builder.title

                  @JvmName("setTitle")
                  set(value) {
                    _builder.title = value
                  }

                public fun clearTitle() {
                  _builder.clearTitle()
                }

                public var subTitle: kotlin.String
                  @JvmName("getSubTitle")
                  get() = _builder.subTitle

                  @JvmName("setSubTitle")
                  set(value) {
                    _builder.subTitle = value
                  }

                public fun clearSubTitle() {
                  _builder.clearSubTitle()
                }

                /**
                 * Stored as given. Nothing here parses its contents.
                 */
                public var coverUrl: kotlin.String
                  @JvmName("getCoverUrl")
                  get() = _builder.coverUrl

                  @JvmName("setCoverUrl")
                  set(value) {
                    _builder.coverUrl = value
                  }

                public fun clearCoverUrl() {
                  _builder.clearCoverUrl()
                }

                /**
                 * cpId, cpName and cpAvatar are independent. Setting one leaves the other two as
                 * they were.
                 */
                public var cpId: kotlin.String
                  @JvmName("getCpId")
                  get() = _builder.cpId

                  @JvmName("setCpId")
                  set(value) {
                    _builder.cpId = value
                  }

                public fun clearCpId() {
                  _builder.clearCpId()
                }

                public var cpName: kotlin.String
                  @JvmName("getCpName")
                  get() = _builder.cpName

                  @JvmName("setCpName")
                  set(value) {
                    _builder.cpName = value
                  }

                public fun clearCpName() {
                  _builder.clearCpName()
                }

                public var cpAvatar: kotlin.String
                  @JvmName("getCpAvatar")
                  get() = _builder.cpAvatar

                  @JvmName("setCpAvatar")
                  set(value) {
                    _builder.cpAvatar = value
                  }

                public fun clearCpAvatar() {
                  _builder.clearCpAvatar()
                }

                /**
                 * Unlike ModuleData, this Dsl has no playVid, pid or lid. vid and cid are stored
                 * independently of each other.
                 */
                public var vid: kotlin.String
                  @JvmName("getVid")
                  get() = _builder.vid

                  @JvmName("setVid")
                  set(value) {
                    _builder.vid = value
                  }

                public fun clearVid() {
                  _builder.clearVid()
                }

                public var cid: kotlin.String
                  @JvmName("getCid")
                  get() = _builder.cid

                  @JvmName("setCid")
                  set(value) {
                    _builder.cid = value
                  }

                public fun clearCid() {
                  _builder.clearCid()
                }

                /**
                 * JvmName keeps the accessors as getIsVip and setIsVip. An unset value reads as
                 * false.
                 */
                public var isVip: kotlin.Boolean
                  @JvmName("getIsVip")
                  get() = _builder.isVip

                  @JvmName("setIsVip")
                  set(value) {
                    // Stores the flag. false and never set read the same.
                    _builder.isVip = value
                  }

                public fun clearIsVip() {
                  _builder.clearIsVip()
                }

                public var duration: kotlin.Int
                  @JvmName("getDuration")
                  get() = _builder.duration

                  /**
                   * Any Int is stored. Nothing here checks its sign.
                   */
                  @JvmName("setDuration")
                  set(value) {
                    _builder.duration = value
                  }

                public fun clearDuration() {
                  _builder.clearDuration()
                }

                /**
                 * An unset position reads as 0. Nothing here checks it against the entry's place
                 * in manualDataList.
                 */
                public var position: kotlin.Int
                  @JvmName("getPosition")
                  get() = _builder.position

                  /**
                   * For example, the third entry of manualDataList may carry position 7. The list
                   * order and this field are stored separately.
                   */
                  @JvmName("setPosition")
                  set(value) {
                    _builder.position = value
                  }

                public fun clearPosition() {
                  _builder.clearPosition()
                }

                /**
                 * When unset this returns the default ImgtagVer. Use hasImgtagVer() to check
                 * presence.
                 */
                public var imgtagVer: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.ImgtagVer
                  /**
                   * When unset this gives an ImgtagVer with four empty lists.
                   */
                  @JvmName("getImgtagVer")
                  get() = _builder.imgtagVer

                  @JvmName("setImgtagVer")
                  set(value) {
                    // Any assignment, an empty imgtagVer { } included, makes hasImgtagVer() true.
                    _builder.imgtagVer = value
                  }

                public fun clearImgtagVer() {
                  _builder.clearImgtagVer()
                }

                /**
                 * @return Whether the imgtagVer field is set.
                 */
                public fun hasImgtagVer(): kotlin.Boolean {
                  return _builder.hasImgtagVer()
                }

                /**
                 * An Int that reads 0 when unset, independent of updateNum.
                 */
                public var vidNum: kotlin.Int
                  @JvmName("getVidNum")
                  get() = _builder.vidNum

                  @JvmName("setVidNum")
                  set(value) {
                    _builder.vidNum = value
                  }

                public fun clearVidNum() {
                  _builder.clearVidNum()
                }

                public var updateNum: kotlin.Int
                  @JvmName("getUpdateNum")
                  get() = _builder.updateNum

                  @JvmName("setUpdateNum")
                  set(value) {
                    _builder.updateNum = value
                  }

                public fun clearUpdateNum() {
                  _builder.clearUpdateNum()
                }
              }
            }
          }

          /**
           * Holds the builder function for TvChannelListData, the element type of
           * Module.dataTvChannelList.
           */
          public object tvChannelListModelKt {
            /**
             * For example, tvChannelListData { channelName = "a"; programDates += listOf("d1",
             * "d2"); viewRights += 3 } gives two dates in that order, one view right of 3, and
             * false for isVip and is4K.
             */
            @kotlin.jvm.JvmName("-initializetvChannelListData")
            public inline fun tvChannelListData(block: TvChannelListDataKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData =
              TvChannelListDataKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData.newBuilder()).apply { block() }._build()

            public class Dsl private constructor(
              private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.Builder
            ) {
              public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.Builder):
                    Dsl = Dsl(builder)
              }

              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal
                  fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel =
                  _builder.build()
            }

            /**
             * Dsl for TvChannelListData. It has two repeated fields, programDates (String) and
             * viewRights (Int), and one optional message, imgtagVer.
             */
            public object TvChannelListDataKt {
              @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
              public class Dsl private constructor(
                private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData.Builder
              ) {
                public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal
                      fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData.Builder):
                      Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    /**
                     * Builds with programDates and viewRights in append order. A list is empty
                     * when nothing was added to it.
                     */
                    fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.tvChannelListModel.TvChannelListData =
                    _builder.build()

                /**
                 * A free-form string that reads "" when unset, stored apart from channelType.
                 */
                public var dataType: kotlin.String
                  @JvmName("getDataType")
                  get() = _builder.dataType

                  @JvmName("setDataType")
                  set(value) {
                    _builder.dataType = value
                  }

                public fun clearDataType() {
                  _builder.clearDataType()
                }

                /**
                 * A plain string that reads "" when unset.
                 */
                public var channelName: kotlin.String
                  @JvmName("getChannelName")
                  get() = _builder.channelName

                  @JvmName("setChannelName")
                  set(value) {
                    _builder.channelName = value
                  }

                public fun clearChannelName() {
                  _builder.clearChannelName()
                }

                /**
                 * Stored independently of channelName and pid. No setter here checks that they
                 * agree.
                 */
                public var channelCode: kotlin.String
                  @JvmName("getChannelCode")
                  get() = _builder.channelCode

                  @JvmName("setChannelCode")
                  set(value) {
                    // Stores the string as given. channelName and pid keep their own values.
                    _builder.channelCode = value
                  }

                public fun clearChannelCode() {
                  _builder.clearChannelCode()
                }

                /**
                 * pid is set independently of channelCode and streamId.
                 */
                public var pid: kotlin.String
                  @JvmName("getPid")
                  get() = _builder.pid

                  @JvmName("setPid")
                  set(value) {
                    _builder.pid = value
                  }

                public fun clearPid() {
                  _builder.clearPid()
                }

                /**
                 * A plain string that reads "" when unset, stored apart from selectTvLogo.
                 */
                public var tvLogo: kotlin.String
                  @JvmName("getTvLogo")
                  get() = _builder.tvLogo

                  @JvmName("setTvLogo")
                  set(value) {
                    _builder.tvLogo = value
                  }

                public fun clearTvLogo() {
                  _builder.clearTvLogo()
                }

                /**
                 * A plain string that reads "" when unset. Nothing here checks it against pid or
                 * channelCode.
                 */
                public var streamId: kotlin.String
                  @JvmName("getStreamId")
                  get() = _builder.streamId

                  @JvmName("setStreamId")
                  set(value) {
                    _builder.streamId = value
                  }

                public fun clearStreamId() {
                  _builder.clearStreamId()
                }

                /**
                 * JvmName keeps the accessors as getIsVip and setIsVip. An unset value reads as
                 * false.
                 */
                public var isVip: kotlin.Boolean
                  @JvmName("getIsVip")
                  get() = _builder.isVip

                  @JvmName("setIsVip")
                  set(value) {
                    // Stores the flag. It is independent of is4K and isLimitedFree.
                    _builder.isVip = value
                  }

                public fun clearIsVip() {
                  _builder.clearIsVip()
                }

                /**
                 * As with isVip, the explicit JvmName gives getIs4K and setIs4K rather than
                 * Kotlin's is-prefix naming. An unset value reads as false.
                 */
                public var is4K: kotlin.Boolean
                  @JvmName("getIs4K")
                  get() = _builder.is4K

                  @JvmName("setIs4K")
                  set(value) {
                    // Stores the flag. false and never set read the same.
                    _builder.is4K = value
                  }

                public fun clearIs4K() {
                  _builder.clearIs4K()
                }

                /**
                 * A string, not a Boolean. Nothing here maps its value to true or false.
                 */
                public var timeShiftReviewFlag: kotlin.String
                  @JvmName("getTimeShiftReviewFlag")
                  get() = _builder.timeShiftReviewFlag

                  @JvmName("setTimeShiftReviewFlag")
                  set(value) {
                    _builder.timeShiftReviewFlag = value
                  }

                public fun clearTimeShiftReviewFlag() {
                  _builder.clearTimeShiftReviewFlag()
                }

                /**
                 * A proxy class to support `repeated` fields.
                 */
                @com.google.protobuf.kotlin.ProtoDslMarker
                public class ProgramDatesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                /**
                 * The elements are plain strings, and nothing here parses or orders them. Each
                 * read wraps the current list in a new read-only DslList.
                 */
                public val programDates: com.google.protobuf.kotlin.DslList<kotlin.String, ProgramDatesProxy>
                  /**
                   * Hidden from Java. programDates.size gives the strings added so far.
                   */
                  @kotlin.jvm.JvmSynthetic
                  get() = com.google.protobuf.kotlin.DslList(
                    _builder.getProgramDatesList()
                  )

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addProgramDates")
                public fun com.google.protobuf.kotlin.DslList<kotlin.String, ProgramDatesProxy>.add(value: kotlin.String) {
                  /**
                   * Appends as given. Duplicates and "" are kept.
                   */
                  _builder.addProgramDates(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignProgramDates")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ProgramDatesProxy>.plusAssign(value: kotlin.String) {
                  // programDates += "d" resolves here, because a String is not an Iterable of
                  // String, so the all-values overload cannot match.
                  add(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllProgramDates")
                public fun com.google.protobuf.kotlin.DslList<kotlin.String, ProgramDatesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
                  // With programDates = ["a"] and values = listOf("b", "c"), the list becomes
                  // ["a", "b", "c"].
                  _builder.addAllProgramDates(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllProgramDates")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ProgramDatesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
                  addAll(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setProgramDates")
                public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ProgramDatesProxy>.set(index: kotlin.Int, value: kotlin.String) {
                  // The index must lie in 0 until the current programDates size, otherwise
                  // IndexOutOfBoundsException.
                  _builder.setProgramDates(index, value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearProgramDates")
                public fun com.google.protobuf.kotlin.DslList<kotlin.String, ProgramDatesProxy>.clear() {
                  // Empties programDates only. viewRights keeps its values.
                  _builder.clearProgramDates()
                }

                /**
                 * A free-form string, stored apart from dataType.
                 */
                public var channelType: kotlin.String
                  @JvmName("getChannelType")
                  get() = _builder.channelType

                  @JvmName("setChannelType")
                  set(value) {
                    _builder.channelType = value
                  }

                public fun clearChannelType() {
                  _builder.clearChannelType()
                }

                /**
                 * Stored separately from tvLogo. Either can be set without the other.
                 */
                public var selectTvLogo: kotlin.String
                  @JvmName("getSelectTvLogo")
                  get() = _builder.selectTvLogo

                  @JvmName("setSelectTvLogo")
                  set(value) {
                    _builder.selectTvLogo = value
                  }

                public fun clearSelectTvLogo() {
                  _builder.clearSelectTvLogo()
                }

                public var coverUrl: kotlin.String
                  @JvmName("getCoverUrl")
                  get() = _builder.coverUrl

                  @JvmName("setCoverUrl")
                  set(value) {
                    _builder.coverUrl = value
                  }

                public fun clearCoverUrl() {
                  _builder.clearCoverUrl()
                }

                /**
                 * JvmName keeps the accessors as getIsLimitedFree and setIsLimitedFree. An unset
                 * value reads as false and is not checked against isVip.
                 */
                public var isLimitedFree: kotlin.Boolean
                  @JvmName("getIsLimitedFree")
                  get() = _builder.isLimitedFree

                  @JvmName("setIsLimitedFree")
                  set(value) {
                    // Stores the flag. isLimitedFree = true together with isVip = true is
                    // accepted.
                    _builder.isLimitedFree = value
                  }

                public fun clearIsLimitedFree() {
                  _builder.clearIsLimitedFree()
                }

                /**
                 * A proxy class to support `repeated` fields.
                 */
                @com.google.protobuf.kotlin.ProtoDslMarker
                public class ViewRightsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                /**
                 * The elements are Kotlin Int values, with no range check here. Each read wraps
                 * the current list in a new read-only DslList.
                 */
                public val viewRights: com.google.protobuf.kotlin.DslList<kotlin.Int, ViewRightsProxy>
                  /**
                   * Hidden from Java. The elements come back as Kotlin Int values.
                   */
                  @kotlin.jvm.JvmSynthetic
                  get() = com.google.protobuf.kotlin.DslList(
                    _builder.getViewRightsList()
                  )

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addViewRights")
                public fun com.google.protobuf.kotlin.DslList<kotlin.Int, ViewRightsProxy>.add(value: kotlin.Int) {
                  /**
                   * Appends at the end. The same value added twice appears twice.
                   */
                  _builder.addViewRights(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignViewRights")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, ViewRightsProxy>.plusAssign(value: kotlin.Int) {
                  // viewRights += 3 resolves here, because the right-hand side is a single Int.
                  add(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllViewRights")
                public fun com.google.protobuf.kotlin.DslList<kotlin.Int, ViewRightsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
                  // With viewRights = [1] and values = listOf(2, 2), the list becomes [1, 2, 2].
                  // Duplicates stay.
                  _builder.addAllViewRights(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllViewRights")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, ViewRightsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
                  addAll(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setViewRights")
                public operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, ViewRightsProxy>.set(index: kotlin.Int, value: kotlin.Int) {
                  // The index must lie in 0 until the current viewRights size, otherwise
                  // IndexOutOfBoundsException. For example, with viewRights holding [1, 2],
                  // viewRights[1] = 5 gives [1, 5].
                  _builder.setViewRights(index, value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearViewRights")
                public fun com.google.protobuf.kotlin.DslList<kotlin.Int, ViewRightsProxy>.clear() {
                  // Empties viewRights only. programDates keeps its values.
                  _builder.clearViewRights()
                }

                /**
                 * When unset this returns the default ImgtagVer. Use hasImgtagVer() to check
                 * presence.
                 */
                public var imgtagVer: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.imgtagModel.ImgtagVer
                  /**
                   * When unset this gives an ImgtagVer with four empty lists.
                   */
                  @JvmName("getImgtagVer")
                  get() = _builder.imgtagVer

                  @JvmName("setImgtagVer")
                  set(value) {
                    // Any assignment, an empty one included, makes hasImgtagVer() true.
                    _builder.imgtagVer = value
                  }

                public fun clearImgtagVer() {
                  // Clears the slot, so hasImgtagVer() returns false again.
                  _builder.clearImgtagVer()
                }

                /**
                 * @return Whether the imgtagVer field is set.
                 */
                public fun hasImgtagVer(): kotlin.Boolean {
                  return _builder.hasImgtagVer()
                }
              }
            }
          }

          /**
           * Holds the builder function for VipModuleData, the type of Module.dataVipModule.
           */
          public object vipModuleDataModelKt {
            /**
             * For example, vipModuleData { displayText = "x" } gives dataType "" and displayText
             * "x". Assigning that value to Module.dataVipModule makes hasDataVipModule() true.
             */
            @kotlin.jvm.JvmName("-initializevipModuleData")
            public inline fun vipModuleData(block: VipModuleDataKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel.VipModuleData =
              VipModuleDataKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel.VipModuleData.newBuilder()).apply { block() }._build()

            public class Dsl private constructor(
              private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel.Builder
            ) {
              public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel.Builder):
                    Dsl = Dsl(builder)
              }

              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal
                  fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel =
                  _builder.build()
            }

            /**
             * Dsl for VipModuleData: two strings, dataType and displayText. Each reads "" when
             * unset, and neither has a presence check.
             */
            public object VipModuleDataKt {
              public class Dsl private constructor(
                private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel.VipModuleData.Builder
              ) {
                public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal
                      fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel.VipModuleData.Builder):
                      Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.oms.common.proto.vipModuleDataModel.VipModuleData =
                    _builder.build()

                public var dataType: kotlin.String
                  @JvmName("getDataType")
                  get() = _builder.dataType

                  @JvmName("setDataType")
                  set(value) {
                    _builder.dataType = value
                  }

                public fun clearDataType() {
                  _builder.clearDataType()
                }

                /**
                 * A plain string stored as given. Nothing here checks its length.
                 */
                public var displayText: kotlin.String
                  @JvmName("getDisplayText")
                  get() = _builder.displayText

                  @JvmName("setDisplayText")
                  set(value) {
                    _builder.displayText = value
                  }

                public fun clearDisplayText() {
                  _builder.clearDisplayText()
                }
              }
            }
          }
        }
      }
    }

    /**
     * The omstv branch. Its common and proto functions repeat the names and JVM names under omsKt
     * but build omstv types.
     */
    public object omstvKt {
      /**
       * This carries the same JVM name as omsKt.common. The enclosing objects keep the two apart.
       */
      @kotlin.jvm.JvmName("-initializecommon")
      public inline fun common(block: commonKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common =
        commonKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.newBuilder()).apply { block() }._build()

      /**
       * No field accessors, so building through this Dsl always gives the default omstv message.
       */
      public class Dsl private constructor(
        private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.Builder):
              Dsl = Dsl(builder)
        }

        // Builds the default omstv message whenever the block returns normally, since nothing here
        // writes to the builder.
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv = _builder.build()
      }

      /**
       * Holds the builder function for omstv.common.proto. Its Dsl, like omstvKt.Dsl, has no
       * fields, so omstvKt.common { } yields the default message.
       */
      public object commonKt {
        @kotlin.jvm.JvmName("-initializeproto")
        public inline fun proto(block: protoKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto =
          protoKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.newBuilder()).apply { block() }._build()

        public class Dsl private constructor(
          private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.Builder
        ) {
          public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.Builder):
                Dsl = Dsl(builder)
          }

          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common = _builder.build()
        }

        /**
         * Holds builder functions for epgProgramModel and programModel. epgProgramModel's Response
         * holds the Program list.
         */
        public object protoKt {
          /**
           * Yields the epgProgramModel container. The Response that carries programs comes from
           * epgProgramModelKt.response.
           */
          @kotlin.jvm.JvmName("-initializeepgProgramModel")
          public inline fun epgProgramModel(block: epgProgramModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.epgProgramModel =
            epgProgramModelKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.epgProgramModel.newBuilder()).apply { block() }._build()

          /**
           * Yields the programModel container. Each Program for Response.dataList is built with
           * programModelKt.program.
           */
          @kotlin.jvm.JvmName("-initializeprogramModel")
          public inline fun programModel(block: programModelKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel =
            programModelKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.newBuilder()).apply { block() }._build()

          public class Dsl private constructor(
            private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.Builder
          ) {
            public companion object {
              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal
                  fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.Builder):
                  Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto =
                _builder.build()
          }

          /**
           * Holds the builder function for this branch's Response. It shares a simple name with
           * pageModelKt.Response but is a different message type.
           */
          public object epgProgramModelKt {
            /**
             * For example, response { code = 0; updateTime = 5L; dataList += program { name = "a"
             * } } gives one program and an empty message string.
             */
            @kotlin.jvm.JvmName("-initializeresponse")
            public inline fun response(block: ResponseKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.epgProgramModel.Response =
              ResponseKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.epgProgramModel.Response.newBuilder()).apply { block() }._build()

            public class Dsl private constructor(
              private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.epgProgramModel.Builder
            ) {
              public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.epgProgramModel.Builder):
                    Dsl = Dsl(builder)
              }

              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal
                  fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.epgProgramModel =
                  _builder.build()
            }

            /**
             * Dsl for the EPG Response: code, message, updateTime and a list of Program. It has no
             * embedded Data.
             */
            public object ResponseKt {
              @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
              public class Dsl private constructor(
                private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.epgProgramModel.Response.Builder
              ) {
                public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal
                      fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.epgProgramModel.Response.Builder):
                      Dsl = Dsl(builder)
                }

                /**
                 * Builds with dataList in append order. code, message and updateTime read 0, ""
                 * and 0 if they were never set.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.epgProgramModel.Response =
                    _builder.build()

                /**
                 * An unset code reads as 0, the same as an explicit 0.
                 */
                public var code: kotlin.Int
                  /**
                   * Reads the builder. code stays 0 until it is assigned.
                   */
                  @JvmName("getCode")
                  get() = _builder.code

                  @JvmName("setCode")
                  set(value) {
                    // Any Int is stored. Nothing here links code to message or to whether dataList
                    // is empty.
                    _builder.code = value
                  }

                public fun clearCode() {
                  _builder.clearCode()
                }

                /**
                 * A proxy class to support `repeated` fields.
                 */
                @com.google.protobuf.kotlin.ProtoDslMarker
                public class DataListProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

                /**
                 * A list of programModel.Program. Its DataListProxy is distinct from Module's
                 * class of the same name. Each read wraps the current list in a new read-only
                 * DslList.
                 */
                public val dataList: com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program, DataListProxy>
                  /**
                   * Hidden from Java. dataList.size gives the programs added so far.
                   */
                  @kotlin.jvm.JvmSynthetic
                  get() =
                    com.google.protobuf.kotlin.DslList(
                      _builder.getDataListList()
                    )

                /**
                 * JvmName keeps this add apart from other add overloads that share its erased
                 * signature.
                 */
                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addDataList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program, DataListProxy>.add(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program) {
                  /**
                   * Appends at the end. Nothing here sorts the programs by st or drops overlaps.
                   */
                  _builder.addDataList(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignDataList")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program, DataListProxy>.plusAssign(value: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program) {
                  // dataList += program { } resolves here and appends one program.
                  add(value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("addAllDataList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program, DataListProxy>.addAll(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program>) {
                  // With dataList = [p1] and values = listOf(p2, p3), the list becomes [p1, p2,
                  // p3], kept in that order.
                  _builder.addAllDataList(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("plusAssignAllDataList")
                @Suppress("NOTHING_TO_INLINE")
                public inline operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program, DataListProxy>.plusAssign(values: kotlin.collections.Iterable<com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program>) {
                  addAll(values)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("setDataList")
                public operator fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program, DataListProxy>.set(index: kotlin.Int, value: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program) {
                  // The index must lie in 0 until the current dataList size, otherwise
                  // IndexOutOfBoundsException.
                  _builder.setDataList(index, value)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.jvm.JvmName("clearDataList")
                public fun com.google.protobuf.kotlin.DslList<com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program, DataListProxy>.clear() {
                  // Empties dataList only. code, message and updateTime keep their values.
                  _builder.clearDataList()
                }

                /**
                 * A plain string that reads "" when unset. It is stored apart from code.
                 */
                public var message: kotlin.String
                  @JvmName("getMessage")
                  get() = _builder.message

                  @JvmName("setMessage")
                  set(value) {
                    _builder.message = value
                  }

                public fun clearMessage() {
                  _builder.clearMessage()
                }

                /**
                 * A 64-bit value that reads as 0 when unset. Nothing here checks it against the
                 * programs' times.
                 */
                public var updateTime: kotlin.Long
                  @JvmName("getUpdateTime")
                  get() = _builder.updateTime

                  @JvmName("setUpdateTime")
                  set(value) {
                    // Any Long is stored, so values beyond Int range, such as 3_000_000_000, fit.
                    _builder.updateTime = value
                  }

                public fun clearUpdateTime() {
                  // Resets updateTime to 0. dataList is untouched.
                  _builder.clearUpdateTime()
                }
              }
            }
          }

          /**
           * Holds the builder function for Program, the element type of
           * epgProgramModel.Response.dataList.
           */
          public object programModelKt {
            /**
             * For example, program { name = "n"; st = 100; et = 160 } gives duration 0, because
             * duration holds only what is assigned to it.
             */
            @kotlin.jvm.JvmName("-initializeprogram")
            public inline fun program(block: ProgramKt.Dsl.() -> kotlin.Unit): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program =
              ProgramKt.Dsl._create(com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program.newBuilder()).apply { block() }._build()

            public class Dsl private constructor(
              private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Builder
            ) {
              public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Builder):
                    Dsl = Dsl(builder)
              }

              @kotlin.jvm.JvmSynthetic
              @kotlin.PublishedApi
              internal
                  fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel =
                  _builder.build()
            }

            /**
             * Dsl for Program. st and et are Longs, while startTime and endTime are strings. The
             * four are stored independently, and none is derived from another.
             */
            public object ProgramKt {
              /**
               * Wraps the Program builder for one program { } call. All its fields are scalars, so
               * it needs no list proxies.
               */
              public class Dsl private constructor(
                private val _builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program.Builder
              ) {
                public companion object {
                  @kotlin.jvm.JvmSynthetic
                  @kotlin.PublishedApi
                  internal
                      fun _create(builder: com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program.Builder):
                      Dsl = Dsl(builder)
                }

                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal
                    fun _build(): com.almevia.mytv.proto.Ysp.cn.yangshipin.omstv.common.proto.programModel.Program =
                    _builder.build()

                /**
                 * A plain string that reads "" when unset. Nothing here checks it for uniqueness
                 * within a dataList.
                 */
                public var programId: kotlin.String
                  @JvmName("getProgramId")
                  get() = _builder.programId

                  @JvmName("setProgramId")
                  set(value) {
                    _builder.programId = value
                  }

                public fun clearProgramId() {
                  _builder.clearProgramId()
                }

                /**
                 * A plain string that reads "" when unset.
                 */
                public var name: kotlin.String
                  @JvmName("getName")
                  get() = _builder.name

                  @JvmName("setName")
                  set(value) {
                    _builder.name = value
                  }

                public fun clearName() {
                  _builder.clearName()
                }

                /**
                 * An unset st reads as 0. Setting st alone leaves startTime unchanged, and no
                 * setter here checks that st is at or before et.
                 */
                public var st: kotlin.Long
                  @JvmName("getSt")
                  get() = _builder.st

                  @JvmName("setSt")
                  set(value) {
                    // Any Long is stored, negative values included.
                    _builder.st = value
                  }

                public fun clearSt() {
                  _builder.clearSt()
                }

                /**
                 * An unset et reads as 0. Nothing here derives duration from et minus st.
                 */
                public var et: kotlin.Long
                  @JvmName("getEt")
                  get() = _builder.et

                  @JvmName("setEt")
                  set(value) {
                    // Stores et as given. st = 200 together with et = 100 is accepted.
                    _builder.et = value
                  }

                public fun clearEt() {
                  _builder.clearEt()
                }

                /**
                 * A free-form string, stored as given and not parsed into st.
                 */
                public var startTime: kotlin.String
                  @JvmName("getStartTime")
                  get() = _builder.startTime

                  @JvmName("setStartTime")
                  set(value) {
                    // Stores the string as given. st keeps its own value.
                    _builder.startTime = value
                  }

                public fun clearStartTime() {
                  _builder.clearStartTime()
                }

                /**
                 * A free-form string, stored apart from et and not parsed.
                 */
                public var endTime: kotlin.String
                  @JvmName("getEndTime")
                  get() = _builder.endTime

                  @JvmName("setEndTime")
                  set(value) {
                    _builder.endTime = value
                  }

                public fun clearEndTime() {
                  _builder.clearEndTime()
                }

                /**
                 * An unset duration reads as 0. It is set on its own; for example, changing st and
                 * et does not update it.
                 */
                public var duration: kotlin.Int
                  @JvmName("getDuration")
                  get() = _builder.duration

                  @JvmName("setDuration")
                  set(value) {
                    // Any Int is stored. A Long such as et - st has to be narrowed with toInt(),
                    // which wraps on overflow: 3_000_000_000L.toInt() is -1_294_967_296.
                    _builder.duration = value
                  }

                public fun clearDuration() {
                  _builder.clearDuration()
                }

                /**
                 * JvmName keeps the accessors as getIsVip and setIsVip. An unset value reads as
                 * false.
                 */
                public var isVip: kotlin.Boolean
                  @JvmName("getIsVip")
                  get() = _builder.isVip

                  @JvmName("setIsVip")
                  set(value) {
                    // Stores the flag. false and never set read the same.
                    _builder.isVip = value
                  }

                public fun clearIsVip() {
                  _builder.clearIsVip()
                }

                /**
                 * A string, not a Boolean. Nothing here interprets its value.
                 */
                public var copyrightFlag: kotlin.String
                  @JvmName("getCopyrightFlag")
                  get() = _builder.copyrightFlag

                  @JvmName("setCopyrightFlag")
                  set(value) {
                    _builder.copyrightFlag = value
                  }

                public fun clearCopyrightFlag() {
                  _builder.clearCopyrightFlag()
                }

                /**
                 * A string flag with the same name as the field on TvChannelListData. Nothing
                 * links a program's value to its channel's.
                 */
                public var timeShiftReviewFlag: kotlin.String
                  @JvmName("getTimeShiftReviewFlag")
                  get() = _builder.timeShiftReviewFlag

                  @JvmName("setTimeShiftReviewFlag")
                  set(value) {
                    // Stores the string as given. The channel's timeShiftReviewFlag is not copied
                    // into it.
                    _builder.timeShiftReviewFlag = value
                  }

                public fun clearTimeShiftReviewFlag() {
                  _builder.clearTimeShiftReviewFlag()
                }
              }
            }
          }
        }
      }
    }
  }
}
