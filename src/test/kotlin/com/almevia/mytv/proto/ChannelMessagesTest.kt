/*
 * Builds a nested page response with the generated Kotlin builders, writes it to bytes and parses
 * it back with the Java message class. It then checks that the two are equal, and reads repeated
 * and nested fields. It also checks that unset message fields read as null through the OrNull
 * accessors, that copy changes only the field it is given, and that an empty cn message survives a
 * round trip.
 */
package com.almevia.mytv.proto

import com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.pageModelKt
import com.almevia.mytv.proto.cnKt.yangshipinKt.omsKt.commonKt.protoKt.tvChannelListModelKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ChannelMessagesTest {
    @Test
    fun buildsSerialisesAndParsesAPageResponse() {
        val response = pageModelKt.response {
            code = 200
            data = pageModelKt.data {
                feedId = "home"
                feedModuleList += pageModelKt.module {
                    moduleId = "m1"
                    dataList += pageModelKt.moduleData { title = "News"; duration = 30 }
                    dataTvChannelList += tvChannelListModelKt.tvChannelListData {
                        channelName = "CCTV-1"
                        // The list is added whole, so both dates are kept in order.
                        programDates += listOf("20261216", "20261217")
                        viewRights += 3
                    }
                }
            }
        }
        val parsed = Ysp.cn.yangshipin.oms.common.proto.pageModel.Response.parseFrom(response.toByteArray())
        // Message equality compares field values, so this proves the round trip loses nothing.
        assertEquals(response, parsed)
        // The !! would throw if data were missing; data is set above.
        val module = parsed.dataOrNull!!.getFeedModuleList(0)
        assertEquals("News", module.getDataList(0).title)
        assertEquals(listOf("20261216", "20261217"), module.getDataTvChannelList(0).programDatesList)
        // action is never set, so the OrNull accessor gives null instead of a default instance.
        assertNull(module.getDataList(0).actionOrNull)
        assertNull(module.dataRecommendApiOrNull)
        // copy leaves parsed unchanged at code 200 and carries data over.
        val copy = parsed.copy { code = 404 }
        assertEquals(404, copy.code)
        assertEquals("home", copy.data.feedId)
        assertEquals(cn { }, Ysp.cn.parseFrom(cn { }.toByteArray()))
    }
}
