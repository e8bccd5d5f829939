-- A test page of widgets: each event records its name and the variable named "" (the hidden
-- names read as "") that its listener set last.
seen = {}
local function record(name)
  local value = _G[""]
  if type(value) == "userdata" then value = tostring(value):match("([%w$]+)[{@]") end
  seen[#seen + 1] = name .. "=" .. tostring(value)
end
_G[""] = function() record("") end
function w() record("w") end
