-- A test page. The listeners' variable and event names are hidden and read as "": the event
-- named "" records the variable named "" that the caller set last.
seen = {}
_G[""] = function() seen[#seen + 1] = _G[""]; return true end
function x() seen[#seen + 1] = "x:" .. tostring(_G[""]) end
function add() return x_ + y_ end
function joinnow(a, b, c, d, e, f) last = tostring(b) .. tostring(c) .. tostring(f) end
function name() return "Events" end
function fail() error("boom") end
